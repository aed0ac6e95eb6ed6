/*
 * Runs the stub server end to end: run captures standard output while Server.main plays one
 * player's name, starting balance and inputs, then returns the text. After each input the balance
 * and non-empty inventory slots are printed, and each test matches that transcript.
 */
package me.LanlaRex.Banknotes;

import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.Server;
import org.junit.Test;

public class MainTest {
	String run(String... args) {
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed));
		Server.main(args);
		System.setOut(out);
		return printed.toString();
	}

	@Test
	public void withdrawTakesTheMoneyAndStacksTheNotes() {
		// The balance prints as $0.0000 because BigDecimal subtraction keeps the larger scale of
		// four digits.
		assertTrue(run("Alex", "3000.125", "/withdraw 1500.0625", "/withdraw 1500.0625").endsWith("$0.0000 [ItemStack(type=PAPER, amount=2, itemMeta=ItemMeta(displayName=§cBank Note §7(Right Click), lore=[§cValue §f$1500.0625, §cSigner §fAlex]))]\n"));
	}

	@Test
	public void helpForNoOrTwoArguments() {
		assertTrue(run("Alex", "100", "/withdraw", "/withdraw 1 2").matches("(?s)(§6§lDARKNOTES.*?\\$100 \\[]\n){2}"));
	}

	@Test
	public void refusalsChangeNothing() {
		// The captured balance line must recur unchanged after each of the four refusals.
		assertTrue(run("Alex", "2000000000", "/withdraw abc", "/withdraw 0", "/withdraw 3000000000", "/withdraw 1500000000")
				.matches(".+number\\?\n(\\$2000000000 \\[]\n).+above 0.\n\\1.+money.+\n\\1.+billion.\n\\1"));
	}

	@Test
	public void clickRedeemsOneNote() {
		assertTrue(run("Alex", "500", "/withdraw 100", "/withdraw 100", "click", "click")
				.matches("(?s).*\\$300 .*\\$400 .*\\$500 \\[]\n"));
	}
}
