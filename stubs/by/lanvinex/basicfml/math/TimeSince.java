// Stand-in for BasicFML, the library mod ExAeterno requires: a clock counting game ticks (50 ms of wall-clock time each) since it was made or last reset.
package by.lanvinex.basicfml.math;

public class TimeSince
{
	private long start = System.nanoTime();

	public void reset()
	{
		start = System.nanoTime();
	}

	public int getTicks()
	{
		return (int)Math.min(Integer.MAX_VALUE, (System.nanoTime() - start) / 50000000L);
	}
}
