// Stand-in for Gson's FieldNamingStrategy (renamed n5.b_2): the real com.google.gson.FieldNamingStrategy.
package n5;

import com.google.gson.FieldNamingStrategy;

public interface b_2 extends FieldNamingStrategy {
}
