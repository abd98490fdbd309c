/*
 * Builds and parses the wire frame: a 4-byte header, an encrypted body, and one trailing byte
 * holding the padding size. Header bytes 1..3 hold a big-endian length, and byte 0 is a check byte
 * derived from bits of that length. createPacket prefixes the payload with an inner header whose
 * byte 0 stays zero, encrypts that with AesCrypto, and wraps the ciphertext in an outer header.
 * lookupPacket reverses these steps and strips the inner header. The key string is built from the
 * int table on first use and cached in a static field that all instances share.
 */
package kr.ixrorio.android.npush.common;

import java.io.ByteArrayOutputStream;

import kr.ixrorio.android.npush.network.NPushUtility;

public class AesPacket {
	
	private static String AES_SECRET_KEY = "";

	private static int[] ENCODE_AES_KEY = { 0x50, 0x4C, 0x41, 0x43, 0x45, 0x48, 0x4F, 0x4C, 
											0x44, 0x45, 0x52, 0x5F, 0x4B, 0x45, 0x59, 0x5F };
	
	 static final int PACKET_HEADER_SIZE = 4;
	 static final int PACKET_PADDING = 1;
	 private byte[] packetBytes;
	
	/**
	 * Worked example: a 10-byte payload becomes 14 bytes of plaintext whose header encodes 10. If
	 * encryption yields 16 bytes, the outer header encodes 17 and the frame is 4 + 16 + 1 = 21
	 * bytes. Any exception, including a null srcBytes, returns false and leaves packetBytes
	 * unchanged.
	 */
	public boolean createPacket(byte[] srcBytes) {
		boolean bRet = false;
		
		try {
			int srcLength = srcBytes.length;
			byte[] primitiveHeadBytes = new byte[PACKET_HEADER_SIZE];
			generateHeader(primitiveHeadBytes, srcLength);

			byte[] primitiveBodyBytes = srcBytes;

			ByteArrayOutputStream primitivePacketStream = new ByteArrayOutputStream();
			primitivePacketStream.write(primitiveHeadBytes, 0, primitiveHeadBytes.length);
			primitivePacketStream.write(primitiveBodyBytes, 0, primitiveBodyBytes.length);

			byte[] primitivePacketBytes = primitivePacketStream.toByteArray();
			primitivePacketStream.close();

			// The padding size is passed to encrypt and also sent as the trailing byte, masked to
			// 8 bits.
			int paddingSize = AesCrypto.GetPaddingSize(primitivePacketBytes.length);
			byte[] paddingByte = new byte[1];
			paddingByte[0] = (byte) (paddingSize & 0xFF);
			byte[] packetBodyBytes = AesCrypto.encrypt(primitivePacketBytes, getAesSecretKey(), paddingSize);

			int bodyPacketBytesSize = packetBodyBytes.length;
			// The outer length counts the ciphertext plus the one padding byte, but not the 4
			// header bytes.
			int bodyPacketSize = bodyPacketBytesSize + PACKET_PADDING;
			byte[] packetHeadBytes = new byte[PACKET_HEADER_SIZE];
			
			addMagicCode(packetHeadBytes, bodyPacketSize);
			
			ByteArrayOutputStream packetStream = new ByteArrayOutputStream();
			packetStream.write(packetHeadBytes, 0, packetHeadBytes.length);
			packetStream.write(packetBodyBytes, 0, bodyPacketBytesSize);
			packetStream.write(paddingByte, 0, PACKET_PADDING);
			
			packetBytes = packetStream.toByteArray();
		    packetStream.close();

		    bRet = true;
		} catch (Exception e) {
		}

		return bRet;
	}

	/**
	 * Reads the 24-bit length in bytes 1..3 and adds the header size to get the whole frame
	 * length; byte 0 is ignored. It returns -1 when fewer than 4 bytes are given or when the frame
	 * would run past the bytes available. For example, bytes 1..3 = 00 00 11 give 17 + 4 = 21, and
	 * with only 20 bytes available the result is -1.
	 */
	public static int extractPacketSize(byte[] srcPacketBytes) {
        int packetSize = -1;

        if (srcPacketBytes == null || srcPacketBytes.length < PACKET_HEADER_SIZE) {
            return packetSize;
        }

        packetSize = (int)(srcPacketBytes[3] & 0xFF) + (int)((srcPacketBytes[2] & 0xFF)<<8) + (int)((srcPacketBytes[1] & 0xFF)<<16) + PACKET_HEADER_SIZE;
        int bytesSize = srcPacketBytes.length;
        if(packetSize > bytesSize)
        	packetSize = -1;

        return packetSize;	
	}
	
	/**
	 * Expects srcPacketBytes to start with one complete frame, and replaces packetBytes with it.
	 * It returns the decrypted payload, or null when the check byte differs or any exception is
	 * caught and logged.
	 */
	public byte[] lookupPacket(byte[] srcPacketBytes) {
		byte[] bytes = null;
		
		try {
	        packetBytes = srcPacketBytes;

	        int packetSize = extractPacketSize(packetBytes);

	        // 암호화된 패킷을 파악한다.
	        int bodyPacketSize = packetSize - PACKET_HEADER_SIZE;
	        // If extractPacketSize returned -1, bodyPacketSize is -5, and the result is null
	        // either here or when the stream write below rejects a negative length.
	        byte magicbyte = generateMagicCode(bodyPacketSize);
	        if (!checkMagicCode(magicbyte, packetBytes[0])) {
	            return null;
	        }

	        ByteArrayOutputStream packetStream = new ByteArrayOutputStream();
	        // Copies only the ciphertext, skipping the header and dropping the trailing padding
	        // byte that bodyPacketSize includes.
	        packetStream.write(packetBytes, PACKET_HEADER_SIZE, bodyPacketSize - PACKET_PADDING);
	        byte[] packetBodyBytes = packetStream.toByteArray();
	    	packetStream.close();

	        // body 만큼의 AES 해독 수행
	        byte[] primitivePacketBytes = AesCrypto.decrypt(packetBodyBytes, getAesSecretKey());
	        // The decrypted plaintext still begins with the inner header from createPacket; its
	        // length bytes are skipped and not checked.
	        int bodyBytesSize = primitivePacketBytes.length - PACKET_HEADER_SIZE;

	        // 해독된 패킷의 처음의 헤더(4)값을 제외한 값들만을 별도의 버퍼로 저장한다.
	        ByteArrayOutputStream primitivePacketStream = new ByteArrayOutputStream();
	        primitivePacketStream.write(primitivePacketBytes, PACKET_HEADER_SIZE, bodyBytesSize);
	        bytes = primitivePacketStream.toByteArray();
	    	primitivePacketStream.close();
		} catch (Exception e) {
	        String log = String.format("%s", e.toString());
	        NPushUtility.d("bcfamily", log);
	        bytes = null;
		} 
		
		return bytes;
	}
	
	public byte[] getPacketBytes() {
		return packetBytes;
	}
	
	/**
	 * Moves bits 0, 2, 4 and 6 of the length into bits 0..3 and sets the 0x50 bits. Example: 17
	 * (binary 10001) has bit 0 and bit 4 set, which gives 0x50 | 0x01 | 0x04 = 0x55.
	 */
	private byte generateMagicCode(int magicSrc) {
		byte magicByte = (byte)(0x50 | (magicSrc & 0x01) | ((magicSrc & 0x04) >> 1) | ((magicSrc & 0x10) >> 2) | ((magicSrc & 0x40) >> 3));
		String magicCodeString = Integer.toBinaryString(magicByte);

		int binarySize = 8;
		while(magicCodeString.length() % binarySize != 0) 
			magicCodeString = "0" + magicCodeString;
		
		return magicByte;
	}

	private boolean checkMagicCode(byte src1, byte src2) {
		return (src1 == src2) ? true : false;
	}
	
	/**
	 * Writes the low 24 bits of value big-endian into bytes 1..3, so larger values keep only those
	 * bits; byte 0 is left as it was.
	 */
	public void generateHeader(byte[] srcBytes, int value) {
		srcBytes[1] = (byte) ((value>>16) & 0xff);  
		srcBytes[2] = (byte) ((value>>8) & 0xff);    
		srcBytes[3] = (byte) (value & 0xff); 

		logbytes(srcBytes);
	}
	
	public void logbytes(byte[] srcBytes) {
	}

	/**
	 * Fills both the length and the check byte from the same value, which lookupPacket recomputes
	 * from the received length to validate a frame.
	 */
	private boolean addMagicCode(byte[] packetHeadBytes, int magicSrc) {
		boolean blRet = false;
		
		try {
			generateHeader(packetHeadBytes, magicSrc);
			packetHeadBytes[0] = generateMagicCode(magicSrc);

			logbytes(packetHeadBytes);
			blRet = true;
		} catch (Exception e) {
		}

		return blRet;
	}
	
	/**
	 * Builds the key on first use by turning each table entry into one char, then returns the
	 * cached string on later calls.
	 */
	private String getAesSecretKey() {
		if (AES_SECRET_KEY.length() == 0) {
			byte byteData;
			for (int i = 0; i < ENCODE_AES_KEY.length; i++) {
				byteData = (byte)ENCODE_AES_KEY[i];
				AES_SECRET_KEY += Character.toString ((char)byteData);
			}
		}

		return AES_SECRET_KEY;
	}
}
