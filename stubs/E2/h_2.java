// Stand-in for one of Glide's bitmap transformations under its renamed name E2.h_2 (used on the
// school logo): a thin subclass of Glide's CenterInside, which fits the whole logo without enlarging it.
package E2;

import com.bumptech.glide.load.resource.bitmap.CenterInside;

public class h_2 extends CenterInside {
}
