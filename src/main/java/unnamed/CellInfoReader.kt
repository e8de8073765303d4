/*
 * Reads the first cell reported by the telephony service and turns it into a
 * TelecomBaseStationInfo holding type, MCC, MNC, area code and cell id. Five preset strings are
 * the result when the cell list is null or empty, or when the first cell is not WCDMA, LTE or GSM.
 * A matching cell returns early from inside the when. Any Throwable, including a permission
 * failure from the telephony call, is logged and replaced by the no-argument
 * TelecomBaseStationInfo.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.telephony.CellIdentityGsm
import android.telephony.CellIdentityLte
import android.telephony.CellIdentityWcdma
import android.telephony.CellInfo
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.CellInfoWcdma
import android.telephony.TelephonyManager
import com.renvelia.devicefingerprint.models.devicedataholder.TelecomBaseStationInfo
import com.renvelia.devicefingerprint.tools.logError
import io.michaelrocks.paranoid.`Deobfuscator$devicefingerprint$Release`
import javax.inject.Inject

class CellInfoReader @Inject constructor(
    private val context: Context
) {
    /**
     * Only index 0 of allCellInfo is examined, so the result follows the platform's list order.
     * Later entries are ignored, even when they are of a supported type.
     */
    fun readBaseStation(): TelecomBaseStationInfo {
        return try {
            // The five preset strings below form the fallback result at the end. The constructor
            // there takes type, mcc, mnc, area code, cell id, which is not the order they are
            // declared in here.
            val mcc: String = `Deobfuscator$devicefingerprint$Release`.getString(-9493728318851L)
            val mnc: String = `Deobfuscator$devicefingerprint$Release`.getString(-9498023286147L)
            val cellId: String = `Deobfuscator$devicefingerprint$Release`.getString(-9502318253443L)
            val areaCode: String = `Deobfuscator$devicefingerprint$Release`.getString(-9506613220739L)
            val cellType: String = `Deobfuscator$devicefingerprint$Release`.getString(-9510908188035L)
            val telephonyManager = context.getSystemService(
                `Deobfuscator$devicefingerprint$Release`.getString(-9515203155331L)
            ) as TelephonyManager
            val cellInfo: List<CellInfo>? = telephonyManager.allCellInfo
            // isNullOrEmpty smart-casts cellInfo to non-null, which is what lets cellInfo[0] below
            // compile.
            if (!cellInfo.isNullOrEmpty()) {
                val firstCellInfo = cellInfo[0]
                when {
                    firstCellInfo is CellInfoWcdma -> {
                        val cellIdentityWcdma: CellIdentityWcdma = firstCellInfo.cellIdentity
                        val wcdmaType: String = `Deobfuscator$devicefingerprint$Release`.getString(-9970469688707L)
                        // Declared as var and assigned inside both SDK branches, so MCC and MNC
                        // come from the same version check as the value of the if.
                        var wcdmaMcc: String
                        // From API 28 the string getters are used; they can be null when the value
                        // is unknown, and null falls back to a preset string. Older releases only
                        // have int getters, which report an unknown value as Integer.MAX_VALUE, so
                        // the result would read 2147483647.
                        val wcdmaMnc: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            wcdmaMcc = cellIdentityWcdma.mccString ?: `Deobfuscator$devicefingerprint$Release`.getString(-9991944525187L)
                            cellIdentityWcdma.mncString ?: `Deobfuscator$devicefingerprint$Release`.getString(-10150858315139L)
                        } else {
                            wcdmaMcc = cellIdentityWcdma.mcc.toString()
                            cellIdentityWcdma.mnc.toString()
                        }
                        // This return leaves readBaseStation directly and skips the fallback at
                        // the end. For WCDMA, LAC fills the area slot and CID fills the cell id
                        // slot.
                        return TelecomBaseStationInfo(
                            wcdmaType,
                            wcdmaMcc,
                            wcdmaMnc,
                            cellIdentityWcdma.lac.toString(),
                            cellIdentityWcdma.cid.toString()
                        )
                    }
                    firstCellInfo is CellInfoLte -> {
                        val cellIdentityLte: CellIdentityLte = firstCellInfo.cellIdentity
                        val lteType: String = `Deobfuscator$devicefingerprint$Release`.getString(-10430031189379L)
                        var lteMcc: String
                        val lteMnc: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            lteMcc = cellIdentityLte.mccString ?: `Deobfuscator$devicefingerprint$Release`.getString(-10447211058563L)
                            cellIdentityLte.mncString ?: `Deobfuscator$devicefingerprint$Release`.getString(-10597534913923L)
                        } else {
                            lteMcc = cellIdentityLte.mcc.toString()
                            cellIdentityLte.mnc.toString()
                        }
                        // For LTE, the tracking area code fills the area slot and ci fills the
                        // cell id slot.
                        return TelecomBaseStationInfo(
                            lteType,
                            lteMcc,
                            lteMnc,
                            cellIdentityLte.tac.toString(),
                            cellIdentityLte.ci.toString()
                        )
                    }
                    firstCellInfo is CellInfoGsm -> {
                        val cellIdentityGsm: CellIdentityGsm = firstCellInfo.cellIdentity
                        val gsmType: String = `Deobfuscator$devicefingerprint$Release`.getString(-10868117853571L)
                        var gsmMcc: String
                        val gsmMnc: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                            gsmMcc = cellIdentityGsm.mccString ?: `Deobfuscator$devicefingerprint$Release`.getString(-10885297722755L)
                            cellIdentityGsm.mncString ?: `Deobfuscator$devicefingerprint$Release`.getString(-11035621578115L)
                        } else {
                            gsmMcc = cellIdentityGsm.mcc.toString()
                            cellIdentityGsm.mnc.toString()
                        }
                        // GSM uses the same mapping as WCDMA: lac for the area slot and cid for
                        // the cell id slot.
                        return TelecomBaseStationInfo(
                            gsmType,
                            gsmMcc,
                            gsmMnc,
                            cellIdentityGsm.lac.toString(),
                            cellIdentityGsm.cid.toString()
                        )
                    }
                    else -> {
                    }
                }
            }
            // Reached for a null or empty list and for any other cell type that falls into the
            // empty else branch.
            TelecomBaseStationInfo(cellType, mcc, mnc, areaCode, cellId)
        } catch (error: Throwable) {
            error.logError()
            // Uses the class's own default values rather than the preset strings above.
            TelecomBaseStationInfo()
        }
    }
}
