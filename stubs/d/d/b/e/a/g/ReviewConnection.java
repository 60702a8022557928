// Stand-in for Play Core's service connection: runs each request at once.
package d.d.b.e.a.g;

public class ReviewConnection {
    public void b(f_2 request) {
        request.run();
    }
}
