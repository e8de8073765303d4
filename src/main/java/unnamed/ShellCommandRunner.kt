package unnamed

import com.renvelia.devicefingerprint.tools.logError
import java.io.BufferedReader
import java.io.InputStreamReader

object ShellCommandRunner {
    // Runs command with Runtime.exec(String) and returns per-line output.
    // Output is more than one line e.g. ls, ip(...)
    fun runCommandLines(command: String): List<String> {
        try {
            // The single-string overload splits the command on whitespace, so quoted arguments are
            // not kept together; runCommandArgsLines takes them pre-split.
            val exec = Runtime.getRuntime().exec(command)
            try {
                val bufferedReader = BufferedReader(InputStreamReader(exec.inputStream))
                // Only standard output is read; error output is ignored.
                val lines = bufferedReader.use { it.readLines() }
                return lines
            } finally {
                exec.errorStream.close()
                exec.outputStream.close()
                exec.destroy()
                exec.waitFor()
            }
        } catch (e: Throwable) {
            logError(e)
            return listOf()
        }
    }

    // Runs command with Runtime.exec(<split command args>) and returns per-line output.
    // Output is more than one line e.g. ls, ip(...)
    fun runCommandArgsLines(vararg command: String): List<String> {
        try {
            val exec = Runtime.getRuntime().exec(command)
            try {
                val bufferedReader = BufferedReader(InputStreamReader(exec.inputStream))
                val lines = bufferedReader.use { it.readLines() }
                return lines
            } finally {
                exec.errorStream.close()
                exec.outputStream.close()
                exec.destroy()
                exec.waitFor()
            }
        } catch (e: Throwable) {
            logError(e)
            return listOf()
        }
    }

    // Runs command with Runtime.exec(String) and returns the first line of output.
    fun runCommandOutputLine(command: String): String {
        try {
            val exec = Runtime.getRuntime().exec(command)
            try {
                val bufferedReader = BufferedReader(InputStreamReader(exec.inputStream))
                // With no output, readLine gives null and the non-null check throws. The catch turns
                // that into an empty string.
                val line: String = bufferedReader.use { it.readLine() }
                return line
            } finally {
                exec.errorStream.close()
                exec.outputStream.close()
                exec.destroy()
                exec.waitFor()
            }
        } catch (e: Throwable) {
            logError(e)
            return ""
        }
    }
}
