// Stand-in for Compose's TextStyle (renamed text.TextStyleSpec): H0.D_2 is the stand-in's style.
package text;

public interface TextStyleSpec {
}
