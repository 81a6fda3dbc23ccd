/*
 * Stores the sound setting as one boolean in its own record store and mirrors it in the static
 * soundEnabled field. On construction the store is created if needed. save overwrites the record
 * with the last enumerated id, or adds one when the store is empty. load reads records 1 up to the
 * count, leaving soundEnabled at the last value read. Each call opens and closes the store, and
 * failures are only printed.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class SettingStore
{
	private RecordStore store;
	private static final String recordStoreName =  "VSSett"+"001"+"339".trim();
	 /**
	  * Stays true until load reads a stored value.
	  */
	 public static boolean soundEnabled =  true;


	 public SettingStore(GameCanvas owner)
	 {

		 try
		 {      	

			 this.store = RecordStore.openRecordStore(recordStoreName , true);
		 }
		 catch ( Exception re) 
		 {
			 re.printStackTrace();
		 }    	
		 try 
		 {
			 	
			 // An empty store is seeded with a sound-on record, so load always finds one record.
			 // save opens the store itself, so the one opened above is closed first.
			 final boolean seeded = this.hasRecords();
			 this.store.closeRecordStore();
			 if (!seeded) 
			 {
				 this.save(true);
			 }
		 }
		 catch ( Exception e) 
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

	 public final void save(final boolean enabled)
	 {
		 try
		 {
			 this.store = RecordStore.openRecordStore(recordStoreName , true);

			 final ByteArrayOutputStream stream = new ByteArrayOutputStream();
			 final DataOutputStream datastream = new DataOutputStream(stream);


			 // The whole record is this single byte.
			 datastream.writeBoolean(enabled);      
			 datastream.flush();                     
			 final byte[] buffer = stream.toByteArray();                                            

			 // Uses the same rule as ScoreStore.save: the record with the last enumerated id is
			 // replaced, so repeated saves never add records.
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
		 catch (Exception e) 
		 {
			 System.out.println("Problen in Write Setting DB="+e);
		 }	
	 }
	 public final void load()
	 {
		 try
		 {
			 this.store = RecordStore.openRecordStore(recordStoreName , true);

			 // The buffer far exceeds the one-byte record that save writes.
			 byte[] buffer = new byte[100]; 

			 ByteArrayInputStream dbStream = new ByteArrayInputStream(buffer);
			 DataInputStream datastream = new DataInputStream(dbStream);


			 for (int i = 1; i <= this.store.getNumRecords(); i++) 
			 {    
				 this.store.getRecord(i, buffer, 0);	                    
				 soundEnabled = datastream.readBoolean();
				 // Rewinds to offset 0 so each record is parsed from its start in the reused
				 // buffer.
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
