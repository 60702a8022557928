// Stand-in for libGDX's InputProcessor (the touch callbacks the input sends).
package d.b.a;

public interface g_2 {
    boolean touchDown(int x, int y, int pointer, int button);

    boolean touchDragged(int x, int y, int pointer);

    boolean touchUp(int x, int y, int pointer, int button);
}
