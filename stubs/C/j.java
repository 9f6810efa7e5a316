// Stand-in for Compose foundation's LazyListScope (renamed C.j): a is items(count, key, contentType,
// itemContent) in its compiled form; the item content takes (item scope, index, composer, changed).
package C;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.foundation.lazy.LazyListScope;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public interface j extends LazyListScope {
    @SuppressWarnings("unchecked")
    static void a(j scope, int count, Object key, Object itemContent, int defaults) {
        Function4<Object, Object, Object, Object, Object> content = (Function4<Object, Object, Object, Object, Object>) itemContent;
        scope.items(count, (Function1<Integer, Object>) key, index -> null, (LazyItemScope item, Integer index) -> {
            content.invoke(item, index, androidx.compose.runtime.ComposerKt.getCurrentComposer(), 0);
            return kotlin.Unit.INSTANCE;
        });
    }
}
