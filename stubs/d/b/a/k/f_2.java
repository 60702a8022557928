// Stand-in for libGDX's Pixmap (only its Format enum is used).
package d.b.a.k;

public class f_2 {
    public enum b_2 {
        RGB565
    }
}
