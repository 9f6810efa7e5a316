// Stand-in for Compose UI's AndroidUriHandler (renamed A0.n0_2): opens a URI with an ACTION_VIEW
// intent from the context it was made with.
package A0;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class n0_2 implements androidx.compose.ui.platform.UriHandler {
    private final Context context;

    public n0_2(Context context) {
        this.context = context;
    }

    @Override
    public void openUri(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
