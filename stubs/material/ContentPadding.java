// Stand-in for Compose's PaddingValues (renamed material.ContentPadding): the same padding on every side.
package material;

public final class ContentPadding {
    public final float all;

    public ContentPadding(float all) {
        this.all = all;
    }
}
