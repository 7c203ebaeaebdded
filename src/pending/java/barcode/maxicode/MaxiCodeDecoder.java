package barcode.maxicode;

import com.google.zxing.ChecksumException;
import com.google.zxing.FormatException;
import com.google.zxing.common.reedsolomon.ReedSolomonException;

import java.util.Map;

import com.google.zxing.common.reedsolomon.GenericGF;
import com.google.zxing.common.reedsolomon.ReedSolomonDecoder;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.DecoderResult;

/**
 * <p>The main class which implements MaxiCode decoding -- as opposed to locating and extracting
 * the MaxiCode from an image.</p>
 */
public final class MaxiCodeDecoder {

    private final ReedSolomonDecoder reedSolomonDecoder = new ReedSolomonDecoder(GenericGF.MAXICODE_FIELD_64);

    /**
     * Performs Reed-Solomon ECC decoding on the supplied data words.
     *
     * @param bytes   codewords incl. ECC codes
     * @param start   index of first codeword
     * @param dataCodewords   number of data words
     * @param ecc number of error correction codewords
     * @param mode    0 for all codewords, 1 or 2 for every other codeword starting at offset 0 or 1
     * @return number of codewords corrected
     * @throws ChecksumException if the codewords are too corrupted to allow for repair
     */
    private int correctBlock(byte[] bytes, int start, int dataCodewords, int ecc, int mode)
            throws ChecksumException {
        // The block covers data plus ECC codewords. In modes 1 and 2 only half of it is used. For
        // example, 84+40=124 gives 62 words with 40/2=20 ECC.
        int npairs = (dataCodewords + ecc);
        int skip = (mode == 0) ? 1 : 2;
        int[] dataWords = new int[npairs / skip];
        for (int s = 0; s < npairs; s++) {
            // Mode 1 takes the even offsets from start (20, 22, ...), and mode 2 takes the odd
            // offsets (21, 23, ...).
            if (mode == 0 || s % 2 == (mode - 1)) {
                dataWords[s / skip] = bytes[s + start] & 0xFF;
            }
        }
        int errorsCorrected;
        try {
            errorsCorrected = reedSolomonDecoder.decodeWithECCount(dataWords, ecc / skip);
        } catch (ReedSolomonException ignored) {
            throw ChecksumException.getChecksumInstance();
        }
        // Only data positions are written back. The corrected ECC words are left as they were
        // read.
        for (int s = 0; s < dataCodewords; s++) {
            if (mode == 0 || s % 2 == (mode - 1)) {
                bytes[s + start] = (byte) dataWords[s / skip];
            }
        }
        return errorsCorrected;
    }

    /**
     * Decodes a MaxiCode symbol from its bit matrix.
     *
     * @param bits        MaxiCode bit matrix
     * @param hints   decoding hints (not used)
     * @return DecoderResult describing the message and the number of corrected codewords
     * @throws ChecksumException  if error correction fails
     * @throws FormatException if the input is not valid
     */
    public DecoderResult decode(BitMatrix bits, Map hints)
            throws ChecksumException, FormatException {
        byte[] bytes = new MaxiCodeBitReader(bits).readCodewords();
        // The primary block (bytes 0-19, 10 data plus 10 ECC) is corrected first, so the mode
        // nibble read next is already corrected.
        int errorsCorrected = correctBlock(bytes, 0, 10, 10, 0);
        int mode = bytes[0] & 0x0F;

        byte[] datawords;
        switch (mode) {
            case 2:
            case 3:
            case 4:
                // Secondary bytes 20-143 are corrected in two interleaved halves. Modes 2-4 give
                // 10+84=94 data bytes.
                errorsCorrected += correctBlock(bytes, 20, 84, 40, 1);
                errorsCorrected += correctBlock(bytes, 20, 84, 40, 2);
                datawords = new byte[94];
                break;
            case 5:
                // Mode 5 uses more ECC: 68 data plus 56 ECC, giving 10+68=78 data bytes.
                errorsCorrected += correctBlock(bytes, 20, 68, 56, 1);
                errorsCorrected += correctBlock(bytes, 20, 68, 56, 2);
                datawords = new byte[78];
                break;
            default:
                throw FormatException.getFormatInstance();
        }

        System.arraycopy(bytes, 0, datawords, 0, 10);
        // Skips primary ECC bytes 10-19. For example, mode 5 copies 68 bytes from offset 20 to
        // offset 10.
        System.arraycopy(bytes, 20, datawords, 10, datawords.length - 10);

        DecoderResult result = MaxiCodeResultDecoder.decode(datawords, mode);
        result.setErrorsCorrected(errorsCorrected);
        return result;
    }

}
