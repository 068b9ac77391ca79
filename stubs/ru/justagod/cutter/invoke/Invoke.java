// Stand-in for the cutter build tool (ru.justagod.cutter): marks code kept only in the server build; here it runs.
package ru.justagod.cutter.invoke;

public class Invoke
{
	public static void server(Runnable code)
	{
		code.run();
	}
}
