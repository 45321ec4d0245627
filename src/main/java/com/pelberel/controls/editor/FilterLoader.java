package com.pelberel.controls.editor;

import java.io.IOException;
import java.io.InputStream;
import java.util.Hashtable;
import java.util.zip.ZipEntry;
import java.util.zip.ZipException;
import java.util.zip.ZipFile;

/**
 * Loads classes from a zip archive first, otherwise delegates; every loaded class is cached by
 * name.
 */
public class FilterLoader extends ClassLoader {
	private final int MAX_READS = 30;
	private String archive;

	public FilterLoader(String archiveName) {
		super();
		archive = new String(archiveName);
	}

	private Hashtable classes = new Hashtable();

	public Class loadClass(String className, boolean resolveIt) throws ClassNotFoundException {
		Class newClass;
		// Checking the cache first keeps defineClass from running twice for one name, which would
		// throw LinkageError.
		if (classes.containsKey(className)) {
			return (Class) classes.get(className);
		}

		try {
			// Turns a binary name into a zip entry path, e.g. "a.b.C" becomes "a/b/C.class".
			String name = new StringBuffer(String.valueOf(className.replace('.', '/'))).append(".class").toString();
			byte[] classData = extractClass(name, archive);
			if (classData != null) {
				newClass = defineClass(className, classData, 0, classData.length);
			} else {
				// Not in the archive, so delegate, using the system loader when this class came
				// from the bootstrap loader.
				ClassLoader newClassLoader = this.getClass().getClassLoader();
				if (newClassLoader != null) {
					newClass = newClassLoader.loadClass(className);
				} else {
					newClass = findSystemClass(className);
				}
			}

			classes.put(className, newClass);
		} catch (ClassNotFoundException e) {
			// Both failure kinds reach callers as ClassNotFoundException.
			throw new ClassNotFoundException();
		} catch (IOException e) {
			throw new ClassNotFoundException();
		}
		if (resolveIt) {
			resolveClass((Class) classes.get(className));
		}
		return (Class) classes.get(className);
	}

	private byte[] extractClass(String className, String archive) throws ClassNotFoundException, IOException {
		byte[] theClass = null; // the return buffer
		int total = 0; // total bytes read
		int tries = 0; // total times no new bytes

		try {
			ZipFile zipFile = new ZipFile(archive);
			try {
				ZipEntry zipEntry = zipFile.getEntry(className); // find the entry in the zip file
				// A missing entry returns null so loadClass falls back to delegation.
				if (zipEntry == null) {
					return null;
				}
				// We have the file, read it into memory
				byte[] bytes = new byte[(int) zipEntry.getSize()];
				InputStream inputStream = zipFile.getInputStream(zipEntry); // open the file
				// read until the whole file has been read, or give up after a number of tries
				int limit = (int) zipEntry.getSize(); // total bytes to be read
				// One read may return fewer bytes than asked, so keep reading; reads that return
				// zero count toward the limit of 30.
				while (tries < MAX_READS && total < limit) {
					int count = inputStream.read(bytes, total, limit - total); // read and remember size
					total += count; // how many bytes we've gotten
					if (count == 0) { // if nothing was read
						tries++; // count try and continue
					}
				}
				inputStream.close(); // we're done with the stream
				// if we ran out of tries, give up and return null
				if (tries < MAX_READS) {
					// if we got the class, return it
					theClass = bytes;
				} else {
					// Reached only after 30 zero-byte reads; null makes the caller delegate.
					theClass = null;
				}

				return theClass;
			} finally {
				// Closes the archive on every exit, including the early null return.
				zipFile.close();
			}
		} catch (ZipException ze) {
			// A corrupt or unreadable archive is reported as class not found.
			throw new ClassNotFoundException(); // simulate class not found
		} catch (IOException ex) {
			throw new IOException();
		}
	}
}
