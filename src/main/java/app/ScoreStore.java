/*
 * Keeps level progress in a single record store. save serializes the values it is given and
 * overwrites the record with the last enumerated id, or adds a record when the store is empty.
 * load reads every record from id 1 up into the static stars and unlocked arrays, so the last
 * record read wins. Each method opens and closes the store itself, and failures are only printed.
 * The constructor creates the store if it is absent and closes it again.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class ScoreStore
{   	
	private RecordStore store;

	private static final String recordStoreName = "vmsV000339";

	public static  int[] stars = new int[60];
	public static boolean[] unlocked = new boolean[60];
	
	

	public ScoreStore(MainMenu owner)
	{

		try
		{      	
			this.store = RecordStore.openRecordStore(recordStoreName , true);
		}
		catch (final Exception re) 
		{
			re.printStackTrace();
		}    	
		try 
		{
			
			this.hasRecords();
			this.store.closeRecordStore();
		}
		catch (final Exception e) 
		{
			e.printStackTrace();
		}	

	}

	private boolean hasRecords()
	{
		try
		{       

			if(this.store.getNumRecords() > 0)
			{
				return true;
			}
			return false;
		}
		catch (final RecordStoreException rse) 
		{
			System.out.println(rse);
			rse.printStackTrace();                                                   
			return false;
		}
	}

	/**
	 * Record layout: the boolean true, the level int, each star count int, each unlocked flag
	 * boolean, a zero int, then name as UTF. load reads the fields in this same order.
	 */
	public final void save(boolean sound, int level, int[] stars,boolean[] unlocked,int score, String name)
	{

		try
		{
			this.store = RecordStore.openRecordStore(recordStoreName , true);

			final ByteArrayOutputStream stream = new ByteArrayOutputStream();
			final DataOutputStream datastream = new DataOutputStream(stream);

			datastream.writeBoolean(true);      
			datastream.writeInt(level);      

			for (int i = 0; i < stars.length; i++) 
			{
				datastream.writeInt(stars[i]);      
			}
			for (int i = 0; i < unlocked.length; i++) 
			{
				datastream.writeBoolean(unlocked[i]);
			}
			datastream.writeInt(0);
			datastream.writeUTF(name);      

			datastream.flush();            

			final byte[] buffer = stream.toByteArray();  

			// The whole enumeration is walked and the last id it yields is the one overwritten;
			// with a single record that is its own id.
			if(this.store.getNumRecords() >= 1) 
			{
				int recordId = 1;
				final RecordEnumeration re = this.store.enumerateRecords(null , null , true);

				while (re.hasNextElement()) 
				{
					recordId = re.nextRecordId();
				}
				re.destroy();

				this.store.setRecord(recordId , buffer , 0 , buffer.length);		
			}
			else
			{
				
				this.store.addRecord(buffer , 0 , buffer.length);
			} 

			stream.reset();
			stream.close();
			datastream.close();
			this.store.closeRecordStore();
		}
		catch (final Exception e) 
		{
			System.out.println("Problen in Write Setting DB="+e);
		}	
	}
	public final void load()
	{
		try
		{
			
			this.store = RecordStore.openRecordStore(recordStoreName , true);

			// With 60-entry arrays a record is 309 bytes plus a 2-byte length and the name's UTF-8
			// bytes, for example 314 for a three-letter ASCII name, so it fits this buffer.
			byte[] buffer = new byte[1500];
			ByteArrayInputStream dbStream = new ByteArrayInputStream(buffer);
			DataInputStream datastream = new DataInputStream(dbStream);

			for (int i = 1; i <= this.store.getNumRecords(); i++) 
			{   
				this.store.getRecord(i, buffer, 0);	                   

				// The flag and level are read and discarded, and only stars and unlocked are kept.
				// The loops use the static 60-entry lengths, so the fields line up only for
				// records saved with arrays of that length.
				datastream.readBoolean();
				datastream.readInt();
				for (int ii = 0; ii < stars.length; ii++) 
				{
				   stars[ii] = datastream.readInt();
				}
				for (int ii = 0; ii < unlocked.length; ii++) 
				{
					unlocked[ii] = datastream.readBoolean();
				}
				datastream.readInt();
				datastream.readUTF();

				// Rewinds to offset 0, the default mark, so the next record is parsed from its
				// start in the reused buffer.
				dbStream.reset();
			}

			dbStream.close();
			datastream.close();
			this.store.closeRecordStore();
		}
		catch (Exception e) 
		{
			System.out.println("Problen in Read Setting DB="+e);
		}	
	}

}
