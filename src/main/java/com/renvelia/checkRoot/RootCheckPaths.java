package com.renvelia.checkRoot;

import io.michaelrocks.paranoid.Deobfuscator$checkRoot$Release;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

final class RootCheckPaths {
    static {
        Deobfuscator$checkRoot$Release.getString(-252652717753L);
        Deobfuscator$checkRoot$Release.getString(-265537619641L);
    }

    public static final String knownRootPaths[] = {
            Deobfuscator$checkRoot$Release.getString(-299897358009L), Deobfuscator$checkRoot$Release.getString(-355731932857L),
            Deobfuscator$checkRoot$Release.getString(-428746376889L), Deobfuscator$checkRoot$Release.getString(-506055788217L),
            Deobfuscator$checkRoot$Release.getString(-536120559289L), Deobfuscator$checkRoot$Release.getString(-574775264953L),
            Deobfuscator$checkRoot$Release.getString(-630609839801L), Deobfuscator$checkRoot$Release.getString(-707919251129L),
            Deobfuscator$checkRoot$Release.getString(-802408531641L), Deobfuscator$checkRoot$Release.getString(-875422975673L),
            Deobfuscator$checkRoot$Release.getString(-987092125369L), Deobfuscator$checkRoot$Release.getString(-1047221667513L),
            Deobfuscator$checkRoot$Release.getString(-1081581405881L), Deobfuscator$checkRoot$Release.getString(-1111646176953L)
    };


    public static final String rootBinaryNames[] = {
            Deobfuscator$checkRoot$Release.getString(-1137415980729L), Deobfuscator$checkRoot$Release.getString(-1171775719097L),
            Deobfuscator$checkRoot$Release.getString(-1223315326649L), Deobfuscator$checkRoot$Release.getString(-1279149901497L),
            Deobfuscator$checkRoot$Release.getString(-1334984476345L), Deobfuscator$checkRoot$Release.getString(-1386524083897L),
            Deobfuscator$checkRoot$Release.getString(-1412293887673L)
    };

    /**
     * Known root paths merged with the entries of an environment variable,
     * each entry ending in a slash and added only once.
     */
    public static String[] getRootPaths() {
        // The list is copied into an ArrayList because Arrays.asList alone is fixed-size and would
        // reject add(). The copy also leaves knownRootPaths unchanged.
        List<String> pathList = new ArrayList<String>(Arrays.asList(knownRootPaths));

        String pathEnv = System.getenv(Deobfuscator$checkRoot$Release.getString(-209703044793L));

        // A missing variable, or one equal to the looked-up string, adds nothing. Otherwise the
        // value is split on a looked-up separator, which split() treats as a regex.
        String[] pathEnvArray =
                pathEnv == null || Deobfuscator$checkRoot$Release.getString(-231177881273L).equals(pathEnv) ? null
                        : pathEnv.split(Deobfuscator$checkRoot$Release.getString(-235472848569L));

        if (pathEnvArray != null) {
            for (String path : pathEnvArray) {
                // An entry lacking the looked-up suffix gets "/" appended, so an entry "x" is
                // stored as "x/" before the duplicate check.
                if (!path.endsWith(Deobfuscator$checkRoot$Release.getString(-244062783161L)))
                    path += "/";

                // contains() skips both repeats inside the variable and entries already in the
                // fixed list, keeping first-seen order.
                if (!pathList.contains(path))
                    pathList.add(path);
            }
        }

        // A new array is returned on every call. With no variable set, it matches knownRootPaths
        // in order.
        return pathList.toArray(new String[0]);
    }
}
