// Stand-in for lifecycle's renamed top-level helpers T_2 (viewModelScope, ViewModelProvider
// construction, switchMap, the saved-state-handles view model), handing on to lifecycle 2.3.1.
package androidx.lifecycle;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;

public final class T_2 {
    private static final String SAVED_STATE_HANDLES_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM";

    private T_2() {
    }

    /** The saved-state-handles view model of an owner. */
    public static Object g(g0_2 owner) {
        return new ViewModelProvider(owner, new ViewModelProvider.NewInstanceFactory())
                .get(SAVED_STATE_HANDLES_KEY, SavedStateHandlesVM.class);
    }

    /** viewModelScope */
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }

    /** ViewModelProvider(owner, factory) */
    public static Provider i(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        return new Provider(owner, factory);
    }

    /**
     * switchMap: a live data that follows the live data the function returns for the source's latest
     * value.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static D_2 l(LiveData source, Function1 switchMapFunction) {
        final F_2<Object> result = new F_2<>();
        result.addSource(source, new Observer<Object>() {
            LiveData<Object> mSource;

            @Override
            public void onChanged(Object x) {
                LiveData<Object> newLiveData = (LiveData<Object>) switchMapFunction.invoke(x);
                if (mSource == newLiveData) {
                    return;
                }
                if (mSource != null) {
                    result.removeSource(mSource);
                }
                mSource = newLiveData;
                if (mSource != null) {
                    result.addSource(mSource, y -> result.k(y));
                }
            }
        });
        return result;
    }

    /** A ViewModelProvider with its renamed get. */
    public static final class Provider extends ViewModelProvider {
        Provider(ViewModelStoreOwner owner, Factory factory) {
            super(owner, factory);
        }

        /** get */
        public <V extends ViewModel> V j(Class<V> modelClass) {
            return get(modelClass);
        }
    }

    /** Keeps the saved-state handles of an owner's view models. */
    public static final class SavedStateHandlesVM extends ViewModel {
        public final Map<String, SavedStateHandle> handles = new LinkedHashMap<>();
    }
}
