/*
 * Saves and restores a small record through the MIDP record store, using one byte array and a
 * cursor. Opening for writing deletes the named store and starts a 128-byte buffer; writes append
 * at the cursor, and close stores the used part as a new record. Opening for reading loads record
 * 1, and reads must follow the order of the writes.
 */
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class RMS
{
	private RecordStore rs = null;
	
	private int nPosition = 0;
	private boolean bWriteMode = false;
	
	byte [] iobuffer = null;
	
	/**
	 * Returns false only when the store cannot be opened. A missing record 1 leaves iobuffer null.
	 */
	public boolean open(String strKey, boolean bWrite)
	{	
		nPosition = 0;
		
		if(bWrite)
		{
			try
			{
				RecordStore.deleteRecordStore(strKey);
			}
			catch(Exception e)
			{
				
			}
		}
		
		bWriteMode = bWrite;
		
		try
		{
			rs = RecordStore.openRecordStore(strKey, bWrite);
		}
		catch(RecordStoreException e)
		{
			return false;
		}
	
		if(bWrite)
		{
			iobuffer = new byte[128];
		}
		else
		{
			try
			{
				iobuffer = rs.getRecord(1);
			}
			catch(RecordStoreException e)
			{
				
			}
		}
		
		return true;
	
	}
	
	/**
	 * Written data reaches the store only here, added as a record before the store closes.
	 */
	public void close()
	{
		try
		{
			if(bWriteMode)
				rs.addRecord(iobuffer, 0, nPosition);	
			
			rs.closeRecordStore();
			rs = null;
		}
		catch(RecordStoreException e)
		{
			
		}
		
		iobuffer = null;
	}
	
	public int readInt()
	{
		int nRtn = readInt(iobuffer, nPosition);
		nPosition += 4;

		return nRtn;
	}
	
	/**
	 * Big-endian: bytes 01 02 03 04 give 0x01020304. It is static because PNGList also uses it on
	 * PNG buffers.
	 */
	static public int readInt(byte [] buffer, int offset)
	{
		int nW = 0;
		
		nW  = (buffer[offset + 0] & 255) << 24;
		nW += (buffer[offset + 1] & 255) << 16;
		nW += (buffer[offset + 2] & 255) << 8;
		nW += (buffer[offset + 3] & 255);
		
		return nW;
	}
	
	public void readByteArray(byte [] buffer)
	{
		System.arraycopy(iobuffer, nPosition, buffer, 0, buffer.length);
		nPosition += buffer.length;
	}
	
	public String readString(int nSize)
	{
		byte [] buffer = new byte[nSize];
		readByteArray(buffer);
		return new String(buffer).trim();
	}
	
	public void writeInt(int n)
	{
		writeInt(iobuffer, nPosition, n);
		nPosition += 4;
	}
	
	static public void writeInt(byte [] buffer, int offset, int n)
	{
		buffer[offset + 3] = (byte)(n & 0xff);
		buffer[offset + 2] = (byte)(n >> 8 & 0xff);
		buffer[offset + 1] = (byte)(n >> 16 & 0xff);
		buffer[offset + 0] = (byte)(n >> 24 & 0xff);

	}


	
	public void writeByteArray(byte [] buffer)
	{
		System.arraycopy(buffer, 0, iobuffer, nPosition, buffer.length);
		nPosition += buffer.length;
	}
	
	/**
	 * Strings take a fixed nMAX bytes padded with zeros. readString must use the same size, and
	 * its trim removes the padding.
	 */
	public void writeString(String strData, int nMAX)
	{
		byte [] buffer = new byte[nMAX];
		System.arraycopy(strData.getBytes(), 0, buffer, 0, strData.getBytes().length);
		writeByteArray(buffer);
	}
	
}
