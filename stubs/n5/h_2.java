// Stand-in for Gson's FieldNamingPolicy (renamed n5.h_2). UPPER_CAMEL_CASE gives a field's renamed
// @SerializedName (o5.b_2) when it has one, else hands on to the real FieldNamingPolicy.UPPER_CAMEL_CASE.
package n5;

import com.google.gson.FieldNamingPolicy;

import java.lang.reflect.Field;

import o5.b_2;

public enum h_2 implements n5.b_2 {
    UPPER_CAMEL_CASE(FieldNamingPolicy.UPPER_CAMEL_CASE);

    private final FieldNamingPolicy policy;

    h_2(FieldNamingPolicy policy) {
        this.policy = policy;
    }

    @Override
    public String translateName(Field f) {
        b_2 serializedName = f.getAnnotation(b_2.class);
        return serializedName != null ? serializedName.value() : policy.translateName(f);
    }
}
