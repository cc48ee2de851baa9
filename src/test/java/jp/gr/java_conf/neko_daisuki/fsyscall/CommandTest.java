/*
 * Tests Command's two-way mapping between enum constants and wire numbers. Known numbers must
 * decode, constants must encode, and numbers just outside the table must give null. A sweep over
 * values() ties each wire number to declaration order and pairs every CALL_ constant with its RET_
 * constant.
 */
package jp.gr.java_conf.neko_daisuki.fsyscall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;

/**
 * Checks that Command decodes and encodes the protocol's wire numbers.
 */
public class CommandTest {

    @Test
    public void fromIntegerDecodesWireNumbers() {
        assertEquals(Command.CALL_EXIT, Command.fromInteger(42));
        assertEquals(Command.CALL_READ, Command.fromInteger(44));
        assertEquals(Command.RET_MMAP, Command.fromInteger(85));
        assertEquals(Command.RET_LSEEK, Command.fromInteger(87));
    }

    @Test
    public void toIntegerEncodesCommands() {
        assertEquals(43, Command.RET_EXIT.toInteger());
        assertEquals(66, Command.CALL_IOCTL.toInteger());
        assertEquals(86, Command.CALL_LSEEK.toInteger());
    }

    @Test
    public void fromIntegerGivesNullOutsideTheTable() {
        // 41 and 88 lie just below and just above the range 42 to 87 that the sweep test pins
        // down.
        assertNull(Command.fromInteger(41));
        assertNull(Command.fromInteger(88));
    }

    @Test
    public void everyCallIsEvenWithItsReturnOnTheNextOddNumber() {
        Command[] commands = Command.values();
        for (int i = 0; i < commands.length; i++) {
            Command command = commands[i];
            // Constant i must encode to 42 + i, so reordering the enum changes the wire numbers.
            assertEquals(command.name(), 42 + i, command.toInteger());
            assertEquals(command, Command.fromInteger(command.toInteger()));
            String prefix = i % 2 == 0 ? "CALL_" : "RET_";
            // i - i % 2 is the index of the pair's CALL_ constant; for i = 3 it gives 2, and
            // substring(5) strips "CALL_" from that name.
            assertEquals(prefix + commands[i - i % 2].name().substring(5), command.name());
        }
        // Together with the 42 + i rule, this fixes the enum at 46 constants.
        assertEquals(87, commands[commands.length - 1].toInteger());
    }
}
