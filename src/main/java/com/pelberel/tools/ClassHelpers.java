package com.pelberel.tools;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Creates objects from class names.
 */
public class ClassHelpers
{
	/** A new instance through the no-argument constructor, or null. */
	public static Object createFromName(String name)
	{
		return createFromName(name, new Object[0]);
	}

	/**
	 * A new instance through the first public constructor that takes the
	 * arguments: param itself if it is exactly an Object[], else param as the one argument.
	 */
	public static Object createFromName(String name, Object param)
	{
		Object[] args = (param != null && param.getClass() == Object[].class) ? (Object[])param : new Object[] { param };
		try
		{
			Constructor[] cs = Class.forName(name).getConstructors();
			for (int i = 0; i < cs.length; i++)
			{
				Class[] types = cs[i].getParameterTypes();
				if (types.length != args.length) continue;
				boolean ok = true;
				for (int j = 0; ok && j < types.length; j++)
					ok = args[j] == null ? !types[j].isPrimitive() : types[j].isInstance(args[j]);
				if (ok) return cs[i].newInstance(args);
			}
			System.err.println("ClassHelpers: no constructor of " + name + " fits");
		}
		catch (Throwable e)
		{
			if (e instanceof InvocationTargetException) e = ((InvocationTargetException)e).getTargetException();
			System.err.println("ClassHelpers: cannot create " + name + ": " + e);
		}
		return null;
	}
}
