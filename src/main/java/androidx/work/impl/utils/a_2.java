package androidx.work.impl.utils;

import android.media.MediaParser;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.ArrayList;

/**
 * Each helper sets one MediaParser parameter by string key. The keys are matched exactly, and some
 * spell "mediaParser" while others spell "mediaparser", so copy them character for character.
 */
public abstract class a_2 {

    public static void A(MediaParser _this) {
        _this.setParameter("android.media.mediaParser.exposeChunkIndexAsMediaFormat", true);
    }

    public static void B(MediaParser _this) {
        _this.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", true);
    }

    public static void C(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.ts.ignoreAvcStream", true);
    }

    public static void D(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.ignoreTimestampOffset", true);
    }

    public static void l(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.includeSupplementalData", true);
    }

    public static void n(MediaParser _this, MediaParser.SeekableInputReader inputReader) throws IOException {
        // advance reads from the reader and may throw IOException, which this wrapper passes on to
        // the caller.
        _this.advance(inputReader);
    }

    /**
     * Same key as q; this overload takes an ImmutableList and q takes an ArrayList.
     */
    public static void o(MediaParser _this, ImmutableList captionFormats) {
        _this.setParameter("android.media.mediaParser.exposeCaptionFormats", captionFormats);
    }

    public static void p(MediaParser _this, Boolean override) {
        // Unlike B, which always passes true, this passes the caller's Boolean.
        _this.setParameter("android.media.mediaParser.overrideInBandCaptionDeclarations", override);
    }

    public static void q(MediaParser _this, ArrayList captionFormats) {
        _this.setParameter("android.media.mediaParser.exposeCaptionFormats", captionFormats);
    }

    public static void t(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.ts.ignoreSpliceInfoStream", true);
    }

    public static void u(MediaParser _this) {
        // The mode is given as the string "hls", not as a boolean.
        _this.setParameter("android.media.mediaparser.ts.mode", "hls");
    }

    public static void v(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.ts.ignoreAacStream", true);
    }

    public static void w(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.eagerlyExposeTrackType", true);
    }

    public static void x(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.inBandCryptoInfo", true);
    }

    public static void y(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.matroska.disableCuesSeeking", true);
    }

    public static void z(MediaParser _this) {
        _this.setParameter("android.media.mediaparser.exposeDummySeekMap", true);
    }
}
