// Stand-in for Retrofit's Platform (renamed B7.b_2). a(executor) gives the default call adapter
// factories: the one for the renamed call types (B7.e_2, webapi.ApiCall, webapi.Call), and through it
// the executor that B7.V_2 gives the real Retrofit for retrofit2.Call. c() gives the default converter
// factories beyond those the real Retrofit built in B7.V_2 adds itself: none.
package B7;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public final class b_2 {
    b_2() {
    }

    public List<CallAdapter.Factory> a(Executor callbackExecutor) {
        return Collections.singletonList(new CallTypesAdapterFactory(callbackExecutor));
    }

    public List<Converter.Factory> c() {
        return Collections.emptyList();
    }
}
