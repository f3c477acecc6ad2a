/*
 * Recolours PNG sprite and font images kept in packed resource files and turns them into MIDP
 * images. LoadImage drives the flow: openChunkFile reads the offset table, and initMapping and
 * registerMap build a from/to colour map from a palette-file line (via loadColorFile) or a fixed
 * font colour. loadChunk then pulls chunk 0 into a byte array, and changeColors rewrites its PLTE
 * palette and CRC. releaseMap and closeChunkFile clear the state afterwards. The stream, offset
 * table, read position and colour map are shared instance fields, so one load must finish before
 * the next begins.
 */
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

import javax.microedition.lcdui.Image;

public class PNGList
{
	
	public final static byte NO_OF_COLORS = 4;
	public final static byte BLACK  = 0,
							 WHITE  = 1,
							 YELLOW = 2,
							 GRAY   = 3;
	
	public static final byte MAX_COLORS = 1;
	
	public final static int BLACK_COLOR  = 0x00000000,
						    WHITE_COLOR  = 0x00FFFFFF,
						    GRAY_COLOR   = 0x00949494,
						    YELLOW_COLOR = 0x00FFCC00;
		
	/**
	 * One font image per text colour, indexed by the BLACK to GRAY constants. It is static, so it
	 * is shared across instances, and LoadImage("font10", colour) fills it.
	 */
	public static Image []img_font10 = new Image[NO_OF_COLORS];
	
	
	public static final byte IMAGE_FP_IDLE      = 0;  // INDEX OF THE IMAGES OF FIELDING PLAYERS FOR VARIOUS MOVES.----------
	public static final byte IMAGE_FP_SERVE     = 3;
	public static final byte IMAGE_FP_NORTH     = 8;
	public static final byte IMAGE_FP_EAST      = 12;
	public static final byte IMAGE_FP_SOUTH     = 18;
	public static final byte IMAGE_FP_WEST      = 22;
	public static final byte IMAGE_FP_RS        = 28;
	public static final byte IMAGE_FP_LS        = 30;
		
	public static final byte IMAGE_BP_IDLE		= 32;   // INDEX OF THE IMAGES OF BOWLER ANIMATIONS.----------
	public static final byte IMAGE_BP_SERVE     = 35;
	public static final byte IMAGE_BP_NORTH     = 40;
	public static final byte IMAGE_BP_EAST      = 44;  
	public static final byte IMAGE_BP_SOUTH     = 50;
	public static final byte IMAGE_BP_WEST      = 54;
	public static final byte IMAGE_BP_RS        = 60;
	public static final byte IMAGE_BP_LS        = 62;
	
	public static final byte IMAGE_TMP			= 64;  // TEMP HOLDING..............
    
	/**
	 * Slot 0 holds the recoloured image from the last LoadImage call.
	 */
	Image [] loadImage = new Image[1];
	
	
//--------------------------------------------------------------------------------
	int [] batsman={0x141D3A,
					0x2159DC,
					0x31499B,
					0x273A7C,
					0x2D407A,
					0x000042,
					0x990000,
					0x487EE3,
					0xC5020A,
					0xFF060D,
					0x750202,
					0x103163,
					0x0063B5};
	
	/**
	 * Source palette colours of the bowler sprite. Entry i is replaced by the i-th value of the
	 * chosen bowler.txt line, so the order must match the file; the batsman and keeper arrays work
	 * the same way.
	 */
	int [] bowler={0x273E91,
					0x11205F,
					0x1F57DC,
					0x487EE3,
					0x141D3A,
					0xD20002,
					0xFF273C,
					0x9F0304,
					0x660505};
					
	/**
	 * Registered for the gray batsman (colour index 12), all mapped to one replacement colour.
	 * With grayBatsman set, changeColors ignores these source colours and repaints every palette
	 * entry other than 0xFFFFFF.
	 */
	int [] batsman_logo={ 
							0xFFFFFF,  //White
							0x141D3A,
							0x2159DC,
							0x31499B,
							0x273A7C,
							0x2D407A,
							0x666666,
							0x000042,
							0x990000,
							0x487EE3,
							0xC5020A,
							0xFF060D,
							0x750202,
							0x103163,
							0x000000,
							0x0063B5,
							0x5669B8,
							0xADADAD
							};
	
	int []keeper ={	0x273A7C,
											       0x2159DC,
											       0x4574E2,
											       0x171C39,
											       0x000042,
											       0x9F0304,
											       0x31428C,
											       0xC5020A,
											       0xFF060D}; 
	/**
	 * True only for colour index 12; it switches changeColors into the
	 * repaint-everything-but-white mode.
	 */
	boolean grayBatsman = false;
	int [] lineColors;
	/**
	 * Parses a palette text resource whose lines are separated by '^' and which ends at '~'. It
	 * moves to the 0-based line index and parses the comma-separated hex values between '=' and
	 * ';'. If reading fails before the values are converted, the initial two-element zero array is
	 * returned.
	 */
	public int [] loadColorFile(String col,int index) {
	    InputStream colIn=this.getClass().getResourceAsStream(col);
	    int[] colors =new int[2];
		Vector v = new Vector();
		int readChar = 0;
	    try
	    {
	       readChar = colIn.read();
	       byte j=0;
	       byte lineCount = 0;
	   	   String str="";
	           while((char)readChar!='~') {
	               // skip ahead to the requested line, lines are separated by '^'
	               while((char)readChar!='~' && lineCount != index)
	               {
	                   readChar = colIn.read();
	                   if((char)readChar =='^')
	                   {
	                      lineCount++;
	                   }
	                    if(lineCount != index)continue;
	               }
	               
	                // Example: ={0x141D3A,0x2159DC}; yields 0x141D3A and 0x2159DC. Braces are
	                // skipped without counting, and j drops the first two characters of each
	                // value. A comma stores the text so far and reads the next character as
	                // position 0 of the new value.
	                if((char)readChar =='=')
	                { 
	               	      while((char)readChar != ';')
	               	      {
	               	    	readChar = colIn.read();
	               	    	if((char)readChar == '{' ||  (char)readChar == '}' || (char)readChar == ';')continue;
	               	    	if((char)readChar == ',')
	               	    	{
	               	    	  	v.addElement(str);
	                  	      	str="";
	                  	      	readChar = colIn.read();
	                     	      	j=0;
                     	      	}
	                         // the first two characters of each value are skipped
	                         if(j > 1) {
	                        	str = str + (char)readChar;
	                        }
	                         j++;
	                	 } 
               	      	v.addElement(str);
               	      	colors=new int[v.size()];
               	      	for (int strS = 0; strS < v.size(); strS++) {
       	    	      		   colors[strS] = Integer.parseInt(v.elementAt(strS).toString() , 16);
       	    	      	}
               	      	break;
	              }
	             // If the selected line has no '=', scanning runs on through later lines until an
	             // '=' or the final '~'.
	             readChar = colIn.read();
	       }
	       
	    } catch (Exception e) {
	        System.out.println("" +e );    
	    } finally  {
	   
	            try {
	                    colIn.close();
	                  colIn=null;
	            } catch (IOException e) {}
	    }
	    return colors;
	
	}
	
		
	
	/**
	 * Loads chunk 0 of chunkFile plus ".msr" and recolours it. nIndex chooses colours, not a
	 * chunk: a font colour constant for "font10", or a palette-file line for the sprite names. For
	 * font10, the chunk is stored in img_font10 and then read again by the shared tail into
	 * loadImage[0]; lPos is then past offset[0], so that second read reopens the stream.
	 */
	public void LoadImage(String chunkFile,int nIndex)
	{
		grayBatsman = false;
		if(nIndex == 12)
		{
			grayBatsman = true;
		}
		for(int i = 0;i < loadImage.length;i++)
			loadImage[i] = null;
		
		int colorIndex = nIndex;
		// Every branch and the final load use chunk 0.
		nIndex = 0;
		
		byte [] imgBuffer = null;
		openChunkFile(chunkFile);
		if(chunkFile.equals("font10")) {
			imgBuffer = new byte[getFileSize(nIndex)];
			loadChunk(nIndex, imgBuffer);
			// Only pure black palette entries change, so glyphs take the requested colour. An
			// index outside 0 to 3 registers nothing.
			initMapping(false);
			switch(colorIndex) {
			case BLACK:registerMap(BLACK_COLOR, BLACK_COLOR,1); break;
			case WHITE:registerMap(BLACK_COLOR, WHITE_COLOR,1); break;
			case YELLOW:registerMap(BLACK_COLOR, YELLOW_COLOR,1); break;
			case GRAY:registerMap(BLACK_COLOR, GRAY_COLOR,1); break;
			}
			// With nothing registered, the PNG bytes and CRC are left untouched.
			if(nColorMapSize > 0|| bBWMode)
				changeColors(imgBuffer);
			img_font10[colorIndex] = Image.createImage(imgBuffer,0,imgBuffer.length);
			imgBuffer = null;
		}
		
		else if(chunkFile.equals("batsman")||chunkFile.equals("menubastman")){
			initMapping(false);
			if(colorIndex == 12)//gray batsman
			{
				// lenCol is the full array length, so the map arrays are sized for every logo
				// colour.
				for(int i = 0;i < batsman_logo.length;i++)
					registerMap(batsman_logo[i],0x585858,batsman_logo.length);
								
			}
			else
			{
				// The colour index picks the line of batsman.txt, and entry i of that line
				// replaces batsman[i].
				lineColors=loadColorFile("/batsman.txt",colorIndex);
				for (int i = 0; i < lineColors.length; i++) 
				{
				registerMap(batsman[i],lineColors[i],lineColors.length);
				}
		
			}
		}
	
		else if(chunkFile.equals("bowler") || chunkFile.equals("fast")|| chunkFile.equals("spin"))
         {
			    lineColors=loadColorFile("/bowler.txt",colorIndex);
				initMapping(false);
				for (int i = 0; i < lineColors.length; i++) 
				{
				registerMap(bowler[i],lineColors[i],lineColors.length);
				}
  		 }
		else if(chunkFile.equals("keeper")){
		    lineColors=loadColorFile("/keeper.txt",colorIndex);
			initMapping(false);
			for (int i = 0; i < lineColors.length; i++) 
			{
			registerMap(keeper[i],lineColors[i],lineColors.length);
			}
		}
 
		
	byte [] imgBuffer1 = new byte[getFileSize(nIndex)];
		loadChunk(nIndex, imgBuffer1);
		if(nColorMapSize > 0|| bBWMode)changeColors(imgBuffer1);
		loadImage[0] = Image.createImage(imgBuffer1,0,imgBuffer1.length);	
		imgBuffer1 = null;
		System.gc();
		
		// Clears the colour map, CRC table and offsets, so the next load starts from fresh state.
		releaseMap();
		closeChunkFile();
		try
		{
		Thread.sleep(2);
		}
		catch (InterruptedException ex)
		{
			ex.printStackTrace();
		}
		
	}
	public void remove()
	{
		
		for(int i=0;i<MAX_COLORS; i++)
			loadImage[i]=null;
		
	}
	
	int [] offset = null;
	int lPos = 0;
	

	InputStream is = null;
	
	String strChunkFile;
	/**
	 * A chunk's length is the gap between consecutive offsets, so offset has one more entry than
	 * there are chunks. For example, offsets 28 and 540 give 512 bytes.
	 */
	public int getFileSize(int nIndex)
	{
		return offset[nIndex + 1] - offset[nIndex];
	}
	
	/**
	 * The header is a little-endian count N followed by N+1 little-endian absolute offsets.
	 * Setting lPos to offset[0] assumes that offset equals the header size, 4 + 4*(N+1). Read
	 * errors are swallowed.
	 */
	public void openChunkFile(String fn)
	{
		try
		{
			strChunkFile = fn + ".msr";
			is = this.getClass().getResourceAsStream(strChunkFile);
						
			int nSize = readInt() + 1;
			offset = new int[nSize];
			
			for(int i=0; i<nSize; i++)
				offset[i] = readInt();
		}
		catch(Exception e)
		{
			
		}
		
		//Lastpointer Initialize
		lPos = offset[0];
	}
	
	/**
	 * lPos tracks the stream position. A later chunk is reached by skipping the difference (lPos
	 * 540 and offset 1052 skip 512), while an earlier one needs a fresh stream skipped from byte
	 * 0.
	 */
	public void loadChunk(int nIndex, byte [] buffer)
	{
		try
		{
			if(lPos <= offset[nIndex])
			{
				if(lPos < offset[nIndex])
					fastSkip(offset[nIndex] - lPos);
			}
			else
			{
				is.close();
				is = this.getClass().getResourceAsStream(strChunkFile);
				fastSkip(offset[nIndex]);
			}
			
			new DataInputStream(is).readFully(buffer);
			lPos = offset[nIndex + 1];
		}
		catch(Exception e)
		{
			
		}
	}
	
	/**
	 * Skips by reading into a 1000-byte scratch buffer, so 2500 bytes are consumed as 1000, 1000
	 * and 500.
	 */
	public void fastSkip(int nOffset)
	{
		int d;
		
		byte [] skipbuffer = new byte[1000];	
		
		try
		{	
			while(nOffset > 0)
			{
				if(nOffset > 1000)
					d = 1000;
				else
					d = nOffset;
				
				// readFully waits for all d bytes, as read() may return fewer than asked.
				new DataInputStream(is).readFully(skipbuffer, 0, d);
				nOffset -= d;
			}
		}
		catch(Exception e)
		{
			
		}
		
		skipbuffer = null;
		java.lang.System.gc();
	}
	
	
	/**
	 * Same read and decode as LoadImage's tail but without recolouring, for any chunk of the open
	 * file.
	 */
	public Image loadChunkImage(int nIndex)
	{
		byte [] buffer = new byte[getFileSize(nIndex)];
		loadChunk(nIndex, buffer);
		
		Image rtnImage = Image.createImage(buffer, 0, buffer.length);
		
		buffer = null;
		System.gc();
		
		return rtnImage;
	}
	
	/**
	 * After this, offset is null, so getFileSize and loadChunk need openChunkFile again.
	 */
	public void closeChunkFile()
	{
		offset = null;
		
		try
		{
			is.close();
		}
		catch(Exception e)
		{
			
		}
		
		java.lang.System.gc();
	}
	//END CHUNK PROCESS--------------------------------------------
	
	
	//IMAGE COLOR CHANGE-------------------------------------
	boolean bBWMode;
	int[] fromColorMap, toColorMap;
	int nColorMapSize;
	int[] crc_table;
	
	/**
	 * Must precede registerMap: it zeroes the map count and nulls the arrays so they are sized
	 * anew, then builds the CRC table that changeColors needs.
	 */
	public void initMapping(boolean bBlackWhite)
	{		
		bBWMode = bBlackWhite;
		releaseMap();
		make_crc_table();
	}
	/**
	 * Arrays get lenCol slots on the first call after a reset, so lenCol must be the total number
	 * of pairs registered before the next releaseMap.
	 */
	public void registerMap(int fromColor,int toColor,int lenCol)
	{
		if(fromColorMap == null)
		{
			fromColorMap = new int[lenCol];
			toColorMap = new int[lenCol];
		}
		
		fromColorMap[nColorMapSize]	= fromColor;
		toColorMap[nColorMapSize++] = toColor;
	}
	public void releaseMap()
	{
		fromColorMap = null;
		toColorMap = null;
		nColorMapSize = 0;
		crc_table = null;
		bBWMode = false;
	}
	
	/**
	 * Edits the PNG in place. The PLTE chunk's 4-byte big-endian length sits just before its type,
	 * and length/3 gives the entry count. Each matched 3-byte RGB entry is overwritten, then the
	 * chunk CRC over type plus data is recomputed and written right after the data, as PNG
	 * requires.
	 */
	void changeColors(byte [] buffer)
	{
		int nPos, posPLTE;
		nPos = posPLTE = findPos(buffer, "PLTE");
		int nColors = RMS.readInt(buffer, nPos-4) / 3;
		nPos += 4;
		
		int i, j, cSrc, c;
		boolean bChanged;
		
		for(i=0; i<nColors; i++)
		{
			bChanged = false;
			// Four bytes are read and the lowest is dropped to get 24-bit RGB; bytes FF CC 00 12
			// give 0xFFCC00.
			cSrc = RMS.readInt(buffer, nPos) >>> 8;
			for(j=0; j<nColorMapSize; j++)
			{
				if(cSrc == fromColorMap[j] && !grayBatsman)
				{
					buffer[nPos + 0] = (byte)((toColorMap[j] >>> 16) & 0xff);
					buffer[nPos + 1] = (byte)((toColorMap[j] >>> 8) & 0xff);
					buffer[nPos + 2] = (byte)(toColorMap[j] & 0xff);
					bChanged = true;
					break;
				}
				else if(grayBatsman && cSrc != 0xffffff)
				{
					buffer[nPos + 0] = (byte)((toColorMap[j] >>> 16) & 0xff);
					buffer[nPos + 1] = (byte)((toColorMap[j] >>> 8) & 0xff);
					buffer[nPos + 2] = (byte)(toColorMap[j] & 0xff);
					bChanged = true;
					break;
				}
			}
			
			if(!bChanged)
			{
				if(bBWMode)
				{
					// Unmapped colours become the channel average; 0x949494 gives 0x94 in all
					// three channels.
					c = (((cSrc >>> 16) & 0xff) + ((cSrc >>> 8) & 0xff) + (cSrc & 0xff)) / 3;
					buffer[nPos + 0] = (byte)c;
					buffer[nPos + 1] = (byte)c;
					buffer[nPos + 2] = (byte)c;
				}
			}
			
			nPos += 3;
		}
		// With 4 entries there are 12 data bytes, so the CRC covers 16 bytes from the type and is
		// stored at posPLTE + 16.
		int CRC = crc(buffer, posPLTE, 4+nColors*3);
		RMS.writeInt(buffer, posPLTE + 4 + nColors*3, CRC);
	}
	
	int findPos(byte [] target, String str)
	{
		return findPos(target, str.getBytes());
	}
	

	/**
	 * Byte search returning the first match index, or -1 if none. For "PLTE" this is the chunk
	 * type's position.
	 */
	int findPos(byte [] target,byte []  obj)
	{	
		for(int	i=0; i<target.length; i++)
		{
			int c = 0;
			while(target[i+c] == obj[c])
			{
				if(++c == obj.length)
					return i;
			}
		}
		return -1;
	}
	
	/**
	 * Builds the 256-entry lookup table for the reflected CRC-32 that PNG uses for chunk
	 * checksums.
	 */
	void make_crc_table()
	{
		crc_table = new int[256];
		int n, k, c;
		for (n = 0; n < 256; n++) {
			c = n;
			for (k = 0; k < 8; k++) {
				if ((c & 1) == 1) {
					c = 0xEDB88320 ^ (c >>> 1);
				} else {
					c = c >>> 1;
				}
			}
			crc_table[n] = c;
		}
	}
	
	int update_crc(int crc, byte [] buf, int start, int len)
	{
		int c = crc;
		int n;
		for (n = 0; n < len; n++) {
			c = crc_table[(c ^ buf[n + start]) & 0xff] ^ (c >>> 8);
		}
		return c;
	}
	
	/**
	 * Standard CRC-32 framing: start from all ones and invert the result.
	 */
	int crc(byte [] buf, int start, int len)
	{
		return ~update_crc(-1, buf, start, len);
	}
	//END IMAGE COLOR CHANGE-------------------------------------	
	
	
	//INT READ/WRITE---------
	int readInt() throws Exception
	{
		// Little-endian, unlike RMS.readInt; bytes 01 02 00 00 give 513.
		int nW = 0;
		byte [] iobuffer = new byte[4];
		new DataInputStream(is).readFully(iobuffer);
		
		nW  = iobuffer[0] & 255;
		nW += (iobuffer[1] & 255) <<  8;
		nW += (iobuffer[2] & 255) << 16;
		nW += (iobuffer[3] & 255) << 24;
		
		iobuffer = null;
		return nW;
	}
}
