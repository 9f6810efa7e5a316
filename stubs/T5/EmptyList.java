// Stand-in for kotlin.collections.EmptyList (renamed T5.EmptyList): INSTANCE is the real empty list.
package T5;

import java.util.List;

public final class EmptyList {
    @SuppressWarnings("rawtypes")
    public static final List INSTANCE = kotlin.collections.CollectionsKt.emptyList();

    private EmptyList() {
    }
}
