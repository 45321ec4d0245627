package shiva.nm.core.tftp;

import java.io.File;
import java.io.FilenameFilter;

/**
 *
 *Filters .pkg files.
 *<p>
 */
public class PKGFilter implements FilenameFilter {

/**
 *Tests if a specified file should be included in a file list.
 *<p>
 *<b>Parameters:</b><br>
 *<ul>
 *<li>dir - the directory in which the file was found.
 *<li>name - the name of the file.
 *</ul>
 *
 *@param dir the directory containing the file
 *@param name the name of the file
 *@return true if the specified file should be added to the list, false otherwise.
 */

	public boolean accept(File dir, String name)
	{
		// The match is case sensitive, so ".PKG" is not accepted, and dir plays no part.
		return (name.endsWith(".pkg"));
	}
}
