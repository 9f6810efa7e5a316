// Stand-in for Material's card colours (renamed material.MenuRowColors): container and content colour.
package material;

public final class MenuRowColors {
    public final long container;
    public final long content;

    public MenuRowColors(long container, long content) {
        this.container = container;
        this.content = content;
    }
}
