// Stand-in for the application base class SGACommon extends (a multidex-style Application
// subclass): a plain android.app.Application, which does all the work.
package base;

import android.app.Application;

public class BaseApplication extends Application {
}
