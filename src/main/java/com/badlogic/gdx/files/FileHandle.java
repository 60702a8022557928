package com.badlogic.gdx.files;

import com.badlogic.gdx.utils.GdxRuntimeException;

import com.badlogic.gdx.Files.FileType;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A file by path and type. Absolute (and External) handles use the path as it is; AndroidFileHandle resolves
 * Local handles under AndroidFiles' root and reads Internal ones from the assets.
 */
public class FileHandle
{
	protected File file;
	protected FileType type;

	/**
	 * A bare path is treated as Absolute and used unchanged.
	 */
	public FileHandle(String fileName)
	{
		this(new File(fileName), FileType.Absolute);
	}

	public FileHandle(String fileName, FileType type)
	{
		this(new File(fileName), type);
	}

	public FileHandle(File file, FileType type)
	{
		this.file = file;
		this.type = type;
	}

	public FileHandle child(String name)
	{
		// Without this check, new File(new File(""), "a") would resolve to "/a" at the filesystem
		// root.
		if (file.getPath().length() == 0)
			return new FileHandle(new File(name), type);
		return new FileHandle(new File(file, name), type);
	}

	public File file()
	{
		return file;
	}

	/**
	 * Internal and Classpath files are counted through read(), since they need not exist on disk.
	 */
	public long length()
	{
		if (type == FileType.Internal || type == FileType.Classpath)
		{
			long length = 0;
			// Every call reads the stream to its end, so the cost grows with the file size.
			try (InputStream in = read())
			{
				byte[] buffer = new byte[4096];
				for (int n; (n = in.read(buffer)) != -1; )
					length += n;
			} catch (IOException ignored)
			{
				// A read error reports 0, the same as an empty file.
				return 0;
			}
			return length;
		}
		// File.length() gives 0 for a file that does not exist.
		return file().length();
	}

	public InputStream read()
	{
		try
		{
			// Calls file() rather than the field, so a subclass's resolution applies, such as
			// Local paths under rootPath.
			return new FileInputStream(file());
		} catch (IOException exception)
		{
			throw new GdxRuntimeException("Error reading file: " + file + " (" + type + ")", exception);
		}
	}
}
