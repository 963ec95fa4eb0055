package com.ibm.stf.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

public class IOUtils {
	public static String readFromConnection(URL url) throws IOException
	{
		InputStream is=url.openStream();
		// Reads up to 1024 bytes per call, and any shorter read is trimmed so that stale bytes are
		// not appended.
		int piece=1024;
		
		ByteArrayOutputStream bos=new ByteArrayOutputStream();
		
		int off=0;
		try
		{
			while(true)
			{
				byte[] bytes=new byte[piece];
				int bytesRead=is.read(bytes,off,piece);
				if(bytesRead==-1)
				{
					break;
				}
				if(bytesRead!=piece)
				{
					byte[] newBytes=new byte[bytesRead];
					for(int i=0;i<bytesRead;i++)
					{
						newBytes[i]=bytes[i];
					}
					bytes=newBytes;
				}
				// The chunks are joined as bytes and decoded once with the default charset, so a
				// multi-byte character split across chunks stays whole.
				bos.write(bytes);
				
			}
		}
		finally
		{
			is.close();
		}
		
		return bos.toString();
	}
}
