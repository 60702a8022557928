// Stand-in for libGDX's ApplicationListener (create, render, pause, resume, dispose under the names the listener has).
package d.b.a;

public interface b_2 {
    void reset();

    void renderFrame();

    void d();

    void h();

    void dispose();
}
