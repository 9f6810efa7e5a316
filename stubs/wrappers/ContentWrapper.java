// Stand-in for the compiled page-content lambda of the app page's scaffold (renamed
// wrappers.ContentWrapper): hands the scaffold's padding on to the page content.
package wrappers;

public final class ContentWrapper implements f6.f_2 {
    private final f6.f_2 content;

    public ContentWrapper(int kind, f6.f_2 content) {
        this.content = content;
    }

    @Override
    public Object c(Object padding, Object composer, Object changed) {
        return content.c(padding, composer, 0);
    }
}
