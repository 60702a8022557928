// Stand-in for Play Core's review-info request: fails, as no Play Store is there to answer.
package d.d.b.e.a.g;

import d.d.b.e.a.i.m;

public class f_2 implements Runnable {
    private final m<?> result;

    public f_2(h_2 service, m<?> source, m<?> result) {
        this.result = result;
    }

    @Override
    public void run() {
        result.a.set(null, new IllegalStateException("Play Store review service not available"));
    }
}
