// Stand-in for libGDX's GL20 interface.
package d.b.a.k;

public interface c_2 {
}
