// Stand-in for Play Core's TaskCompletionSource: `a` is its task.
package d.d.b.e.a.i;

public class m<T> {
    public final p<T> a = new p<>();
}
