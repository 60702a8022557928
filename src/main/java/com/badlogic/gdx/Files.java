package com.badlogic.gdx;

public interface Files
{

  /**
   * Says how a path is resolved; AndroidFileHandle treats Internal and Local specially.
   */
  public static enum FileType
  {
	  Classpath, Internal, External, Absolute, Local;
  }
}
