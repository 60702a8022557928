/*
 * Builds Android file handles: internal paths are read through the given AssetManager, and local
 * paths resolve under rootPath. The constructor makes rootPath end in a slash, so "/data/app"
 * becomes "/data/app/".
 */
package com.badlogic.gdx.backends.android;

import android.content.res.AssetManager;
import android.os.Environment;

import app.common.strings.util.Utils;
import com.badlogic.gdx.Files;
import com.badlogic.gdx.files.FileHandle;

public class AndroidFiles implements Files
{

	public final AssetManager assets;
	public final String rootPath;
	/**
	 * Read from the external storage directory when the object is built.
	 */
	public final String externalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/";

	public AndroidFiles(AssetManager assets, String rootPath)
	{
		this.assets = assets;
		this.rootPath = !rootPath.endsWith("/") ? Utils.concat(rootPath, "/") : rootPath;
	}

	public FileHandle internal(String path)
	{
		return new AndroidFileHandle(assets, path, FileType.Internal);
	}

	public FileHandle local(String path)
	{
		// Local handles need no AssetManager, because AndroidFileHandle.file() resolves them under
		// rootPath.
		return new AndroidFileHandle(null, path, FileType.Local);
	}
}
