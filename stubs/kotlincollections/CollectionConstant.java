// Stand-in for kotlin.collections.EmptyList (renamed kotlincollections.CollectionConstant): INSTANCE is
// the real empty list.
package kotlincollections;

import java.util.List;

public final class CollectionConstant {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private CollectionConstant() {
    }
}
