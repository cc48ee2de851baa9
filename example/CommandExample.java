import jp.gr.java_conf.neko_daisuki.fsyscall.Command;

/**
 * Prints, for each argument, the command of a wire number, or the wire number of a command's name.
 */
public class CommandExample {

    public static void main(String[] args) {
        for (String arg: args) {
            Object value = arg.matches("-?\\d+")
                    ? Command.fromInteger(Integer.parseInt(arg))
                    : Command.valueOf(arg).toInteger();
            System.out.println(arg + " " + value);
        }
    }
}
