package app.gdx.core;

public interface Files
{

  /**
   * Says how a path is resolved; AssetFileHandle treats Internal and Local specially.
   */
  public static enum FileType
  {
	  Classpath, Internal, External, Absolute, Local;
  }
}
