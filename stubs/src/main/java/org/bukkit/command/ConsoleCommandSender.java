// Stand-in for the server API: the server's console, which prints to standard output.
package org.bukkit.command;

public class ConsoleCommandSender {

	public void sendMessage(String message) {
		System.out.println(message);
	}
}
