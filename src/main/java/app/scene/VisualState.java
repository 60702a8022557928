package app.scene;

public final class VisualState {
  public final d.b.a.k.a colorFrom =new d.b.a.k.a(0f,0f,0f,1f);
  public final d.b.a.k.a colorTo =new d.b.a.k.a(0f,0f,0f,1f);
  public final d.b.a.l.e_2 position =new d.b.a.l.e_2();
}
