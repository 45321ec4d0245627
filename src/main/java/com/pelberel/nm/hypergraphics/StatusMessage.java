/*
 * Lets an implementer receive a text status message.
 */
package com.pelberel.nm.hypergraphics;

interface StatusMessage {

	public void setStatusMessage(String message);

}
