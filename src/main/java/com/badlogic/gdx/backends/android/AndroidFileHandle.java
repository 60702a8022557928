/*
 * Android file handle that reads Internal files from the app's assets through an AssetManager and
 * places Local files under the app root path; other types use FileHandle's own behavior.
 * Backslashes in names become forward slashes, and child keeps the same AssetManager and type.
 */
package com.badlogic.gdx.backends.android;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;

import com.badlogic.gdx.utils.GdxRuntimeException;

import app.common.strings.util.Utils;
import com.badlogic.gdx.Files.FileType;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.files.FileHandle;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;

public class AndroidFileHandle extends FileHandle
{

	public final AssetManager assets;

	public AndroidFileHandle(AssetManager assets, String fileName, FileType type)
	{
		super(fileName.replace('\\', '/'), type);
		this.assets = assets;
	}

	@Override
	public FileHandle child(String name)
	{
		name = name.replace('\\', '/');

		// An empty path stands for the root, so the child is the bare name; joining it to an empty
		// parent File would resolve it against "/".
		if (this.file.getPath().length() == 0)
			return new AndroidFileHandle(this.assets, new File(name), this.type);

		return new AndroidFileHandle(this.assets, new File(this.file, name), this.type);
	}

	@Override
	public File file()
	{

		if (this.type == FileType.Local)
		{
			// Local files resolve under AndroidFiles.rootPath (Gdx.files).
			return new File(Gdx.files.rootPath, this.file.getPath());
		}

		return super.file();
	}

	@Override
	public long length()
	{

		if (this.type == FileType.Internal)
		{
			AssetFileDescriptor assetFileDescriptor = null;

			try
			{

				// openFd throws IOException for compressed assets, and length then falls back to
				// super.length().
				assetFileDescriptor = this.assets.openFd(this.file.getPath());
				return assetFileDescriptor.getLength();

			} catch (IOException ignored)
			{
			} finally
			{
				// The descriptor is closed whether or not the length was read, and a failure to
				// close is ignored.
				if (assetFileDescriptor != null)
					try
					{
						assetFileDescriptor.close();
					} catch (IOException ignored)
					{
					}
			}

			return super.length();
		}

		return super.length();
	}

	@Override
	public InputStream read()
	{

		if (this.type == FileType.Internal)
			try
			{
				return this.assets.open(this.file.getPath());
			} catch (IOException exception)
			{
				throw new GdxRuntimeException(Utils.newBuilder("Error reading file: ").append(this.file).append(" (")
						.append(this.type).append(")").toString(), exception);
			}

		return super.read();
	}

	public AndroidFileHandle(AssetManager assets, File file, FileType type)
	{
		super(file, type);
		this.assets = assets;
	}
}
