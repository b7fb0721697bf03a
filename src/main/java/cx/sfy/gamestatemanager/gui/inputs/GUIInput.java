/*
 * Listener base whose subclasses deliver one collected value of type E to onResult.
 */
package cx.sfy.gamestatemanager.gui.inputs;

import org.bukkit.event.Listener;

public abstract class GUIInput<E> implements Listener
{
	public abstract void onResult(E result);

}
