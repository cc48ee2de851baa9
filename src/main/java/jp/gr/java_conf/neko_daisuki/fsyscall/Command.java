/*
 * Maps each command constant to the integer that represents it, and back. Commands come in pairs:
 * a CALL_ constant followed by its RET_ constant. The static initializer fills two hash maps with
 * the same 46 number assignments, one keyed by number and one keyed by constant. fromInteger turns
 * a number into a constant and toInteger turns a constant into its number; both only read the maps
 * once class initialization has finished, so no call order is needed.
 */
package jp.gr.java_conf.neko_daisuki.fsyscall;

import java.util.HashMap;
import java.util.Map;

public enum Command {

    /**
     * The numbers come from the maps, not from ordinal(), but they currently equal ordinal() plus
     * 42: CALL_EXIT has ordinal 0 and gets 42, and RET_LSEEK has ordinal 45 and gets 87.
     */
    CALL_EXIT,
    RET_EXIT,
    CALL_READ,
    RET_READ,
    CALL_WRITE,
    RET_WRITE,
    CALL_OPEN,
    RET_OPEN,
    CALL_CLOSE,
    RET_CLOSE,
    CALL_LINK,
    RET_LINK,
    CALL_GETPID,
    RET_GETPID,
    CALL_GETUID,
    RET_GETUID,
    CALL_GETEUID,
    RET_GETEUID,
    CALL_ACCESS,
    RET_ACCESS,
    CALL_GETEGID,
    RET_GETEGID,
    CALL_GETGID,
    RET_GETGID,
    CALL_IOCTL,
    RET_IOCTL,
    CALL_READLINK,
    RET_READLINK,
    CALL_SELECT,
    RET_SELECT,
    CALL_WRITEV,
    RET_WRITEV,
    CALL_STAT,
    RET_STAT,
    CALL_FSTAT,
    RET_FSTAT,
    CALL_LSTAT,
    RET_LSTAT,
    CALL_ISSETUGID,
    RET_ISSETUGID,
    CALL_PREAD,
    RET_PREAD,
    CALL_MMAP,
    RET_MMAP,
    CALL_LSEEK,
    RET_LSEEK;

    /**
     * Decoding table whose keys run from 42 to 87 with no gaps, so any number outside that range
     * has no entry.
     */
    private static Map<Integer, Command> mNumber2Command;
    /**
     * Encoding table holding the exact inverse of mNumber2Command; both maps must be edited
     * together when a command is added or renumbered, or encoding and decoding will disagree.
     */
    private static Map<Command, Integer> mCommand2Number;

    static {
        // Each CALL_ constant gets an even number and its RET_ constant the next odd one, for
        // example CALL_READ 44 and RET_READ 45.
        mNumber2Command = new HashMap<Integer, Command>();
        mNumber2Command.put(42, CALL_EXIT);
        mNumber2Command.put(43, RET_EXIT);
        mNumber2Command.put(44, CALL_READ);
        mNumber2Command.put(45, RET_READ);
        mNumber2Command.put(46, CALL_WRITE);
        mNumber2Command.put(47, RET_WRITE);
        mNumber2Command.put(48, CALL_OPEN);
        mNumber2Command.put(49, RET_OPEN);
        mNumber2Command.put(50, CALL_CLOSE);
        mNumber2Command.put(51, RET_CLOSE);
        mNumber2Command.put(52, CALL_LINK);
        mNumber2Command.put(53, RET_LINK);
        mNumber2Command.put(54, CALL_GETPID);
        mNumber2Command.put(55, RET_GETPID);
        mNumber2Command.put(56, CALL_GETUID);
        mNumber2Command.put(57, RET_GETUID);
        mNumber2Command.put(58, CALL_GETEUID);
        mNumber2Command.put(59, RET_GETEUID);
        mNumber2Command.put(60, CALL_ACCESS);
        mNumber2Command.put(61, RET_ACCESS);
        mNumber2Command.put(62, CALL_GETEGID);
        mNumber2Command.put(63, RET_GETEGID);
        mNumber2Command.put(64, CALL_GETGID);
        mNumber2Command.put(65, RET_GETGID);
        mNumber2Command.put(66, CALL_IOCTL);
        mNumber2Command.put(67, RET_IOCTL);
        mNumber2Command.put(68, CALL_READLINK);
        mNumber2Command.put(69, RET_READLINK);
        mNumber2Command.put(70, CALL_SELECT);
        mNumber2Command.put(71, RET_SELECT);
        mNumber2Command.put(72, CALL_WRITEV);
        mNumber2Command.put(73, RET_WRITEV);
        mNumber2Command.put(74, CALL_STAT);
        mNumber2Command.put(75, RET_STAT);
        mNumber2Command.put(76, CALL_FSTAT);
        mNumber2Command.put(77, RET_FSTAT);
        mNumber2Command.put(78, CALL_LSTAT);
        mNumber2Command.put(79, RET_LSTAT);
        mNumber2Command.put(80, CALL_ISSETUGID);
        mNumber2Command.put(81, RET_ISSETUGID);
        mNumber2Command.put(82, CALL_PREAD);
        mNumber2Command.put(83, RET_PREAD);
        mNumber2Command.put(84, CALL_MMAP);
        mNumber2Command.put(85, RET_MMAP);
        mNumber2Command.put(86, CALL_LSEEK);
        mNumber2Command.put(87, RET_LSEEK);
        // Holds the same 46 pairs with key and value swapped, so fromInteger(c.toInteger())
        // returns c for every constant.
        mCommand2Number = new HashMap<Command, Integer>();
        mCommand2Number.put(CALL_EXIT, 42);
        mCommand2Number.put(RET_EXIT, 43);
        mCommand2Number.put(CALL_READ, 44);
        mCommand2Number.put(RET_READ, 45);
        mCommand2Number.put(CALL_WRITE, 46);
        mCommand2Number.put(RET_WRITE, 47);
        mCommand2Number.put(CALL_OPEN, 48);
        mCommand2Number.put(RET_OPEN, 49);
        mCommand2Number.put(CALL_CLOSE, 50);
        mCommand2Number.put(RET_CLOSE, 51);
        mCommand2Number.put(CALL_LINK, 52);
        mCommand2Number.put(RET_LINK, 53);
        mCommand2Number.put(CALL_GETPID, 54);
        mCommand2Number.put(RET_GETPID, 55);
        mCommand2Number.put(CALL_GETUID, 56);
        mCommand2Number.put(RET_GETUID, 57);
        mCommand2Number.put(CALL_GETEUID, 58);
        mCommand2Number.put(RET_GETEUID, 59);
        mCommand2Number.put(CALL_ACCESS, 60);
        mCommand2Number.put(RET_ACCESS, 61);
        mCommand2Number.put(CALL_GETEGID, 62);
        mCommand2Number.put(RET_GETEGID, 63);
        mCommand2Number.put(CALL_GETGID, 64);
        mCommand2Number.put(RET_GETGID, 65);
        mCommand2Number.put(CALL_IOCTL, 66);
        mCommand2Number.put(RET_IOCTL, 67);
        mCommand2Number.put(CALL_READLINK, 68);
        mCommand2Number.put(RET_READLINK, 69);
        mCommand2Number.put(CALL_SELECT, 70);
        mCommand2Number.put(RET_SELECT, 71);
        mCommand2Number.put(CALL_WRITEV, 72);
        mCommand2Number.put(RET_WRITEV, 73);
        mCommand2Number.put(CALL_STAT, 74);
        mCommand2Number.put(RET_STAT, 75);
        mCommand2Number.put(CALL_FSTAT, 76);
        mCommand2Number.put(RET_FSTAT, 77);
        mCommand2Number.put(CALL_LSTAT, 78);
        mCommand2Number.put(RET_LSTAT, 79);
        mCommand2Number.put(CALL_ISSETUGID, 80);
        mCommand2Number.put(RET_ISSETUGID, 81);
        mCommand2Number.put(CALL_PREAD, 82);
        mCommand2Number.put(RET_PREAD, 83);
        mCommand2Number.put(CALL_MMAP, 84);
        mCommand2Number.put(RET_MMAP, 85);
        mCommand2Number.put(CALL_LSEEK, 86);
        mCommand2Number.put(RET_LSEEK, 87);
    }

    /**
     * Looks the number up directly; an unknown number such as 41 or 88 returns null rather than
     * throwing, so callers must check for null before using the result.
     */
    public static Command fromInteger(int number) {
        return mNumber2Command.get(number);
    }

    /**
     * Unboxes the stored Integer; every current constant has an entry, but a constant added
     * without one would make this throw NullPointerException.
     */
    public int toInteger() {
        return mCommand2Number.get(this);
    }
}
