/*
 * Two companion functions look for hooking signs. getPresentHookClasses tries to load each name
 * from a fixed list and returns those that load. getHookingStackMatches returns each pattern from
 * a fixed list that occurs in the lowercased class or class:method names of the current stack.
 * Both catch every Throwable and return an empty list instead of failing, so an empty result can
 * mean either no match or an error.
 */
package com.renvelia.devicefingerprint.datacollectors

import com.renvelia.devicefingerprint.tools.NDKMappers
import com.renvelia.devicefingerprint.tools.logError

import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`

import java.util.Locale

import javax.inject.Inject

internal class HookingDetectionProvider @Inject constructor(
    private val ndkMappers: NDKMappers
) {
    companion object {

        // Returns the class names from the list that can be loaded in this process.
        fun getPresentHookClasses(): List<String> {
            // The 13 names are rebuilt on every call; nothing is cached.
            val hookDetectives = listOf(
                `Deobfuscator$devicefingerprint$Release`.getString(-28696527099267L),
                `Deobfuscator$devicefingerprint$Release`.getString(-28851145921923L),
                `Deobfuscator$devicefingerprint$Release`.getString(-28979994940803L),
                `Deobfuscator$devicefingerprint$Release`.getString(-29091664090499L),
                `Deobfuscator$devicefingerprint$Release`.getString(-29297822520707L),

                `Deobfuscator$devicefingerprint$Release`.getString(-29495391016323L),
                `Deobfuscator$devicefingerprint$Release`.getString(-29731614217603L),
                `Deobfuscator$devicefingerprint$Release`.getString(-29924887745923L),
                `Deobfuscator$devicefingerprint$Release`.getString(-30105276372355L),

                `Deobfuscator$devicefingerprint$Release`.getString(-30277075064195L),
                `Deobfuscator$devicefingerprint$Release`.getString(-30470348592515L),
                `Deobfuscator$devicefingerprint$Release`.getString(-30573427807619L),
                `Deobfuscator$devicefingerprint$Release`.getString(-30710866761091L)
            )
            return try {
                // A name is kept only if Class.forName succeeds, and a found class is also
                // initialized. Any Throwable for one name marks only that name absent, so the
                // other names are still checked.
                hookDetectives.filter { className ->
                    try {
                        Class.forName(className)
                        // return@filter leaves only the lambda and supplies the predicate result
                        // for this name.
                        return@filter true
                    } catch (t: Throwable) {
                        return@filter false
                    }
                }
            } catch (t: Throwable) {
                // This outer catch handles failures outside the per-name check, such as building
                // the list. Unlike the stack check, it returns empty without logging.
                emptyList()
            }
        }

        // Returns the patterns found in the class or class:method names of the current stack trace.
        fun getHookingStackMatches(): List<String> {
            return try {
                // Holds 23 patterns. They are matched as given, while frame text is lowercased, so
                // the comparison is case-sensitive against each pattern.
                val hookingPatterns = listOf(
                    `Deobfuscator$devicefingerprint$Release`.getString(-27167518741891L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27197583512963L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27240533185923L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27283482858883L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27317842597251L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27356497302915L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27382267106691L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27438101681539L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27493936256387L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27545475863939L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27601310438787L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27627080242563L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27670029915523L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27704389653891L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27725864490371L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27755929261443L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27777404097923L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27807468868995L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27841828607363L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27876188345731L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27897663182211L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27936317887875L),
                    `Deobfuscator$devicefingerprint$Release`.getString(-27966382658947L)
                )
                // Throwable() captures the current thread's stack at this point, so it includes
                // this method and all of its callers. Locale.ROOT keeps the lowercasing
                // independent of the device locale.
                val stackClassPatterns =
                    Throwable().stackTrace.map { it.className.lowercase(Locale.ROOT) }
                // Each frame becomes "class:method"; for example, a frame com.x.Foo.invoke yields
                // "com.x.foo:invoke", so a pattern that spans a class name and a method name can
                // still match.
                val classAndMethodPatterns =
                    Throwable().stackTrace.map { "${it.className}:${it.methodName}".lowercase(Locale.ROOT) }
                // The result keeps the patterns' order and lists each pattern once, however many
                // frames match it. Any class-name hit also appears in the class:method string, so
                // the second test adds only matches on method names.
                hookingPatterns.filter { pattern ->
                    stackClassPatterns.any { classPat ->
                        classPat.contains(pattern)
                    } || classAndMethodPatterns.any { pat -> pat.contains(pattern) }
                }
            } catch (t: Throwable) {
                // Logged before falling back to an empty list.
                logError(t)
                emptyList()
            }
        }
    }
}
