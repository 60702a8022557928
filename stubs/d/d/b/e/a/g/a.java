// Stand-in for Play Core's ReviewInfo.
package d.d.b.e.a.g;

public abstract class a {
}
