package com.ibm.stf.util;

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
		
		StringBuffer sb=new StringBuffer();
		
		int off=0;
		while(true)
		{
			byte[] bytes=new byte[piece];
			int get=is.read(bytes,off,piece);
			if(get==-1)
			{
				break;
			}
			if(get!=piece)
			{
				byte[] newBytes=new byte[get];
				for(int i=0;i<get;i++)
				{
					newBytes[i]=bytes[i];
				}
				bytes=newBytes;
			}
			// Each chunk is decoded separately with the default charset, so a multi-byte character
			// split across chunks is decoded wrongly.
			sb.append(new String(bytes));
			
		}
		is.close();
		
		return sb.toString();
	}
}
