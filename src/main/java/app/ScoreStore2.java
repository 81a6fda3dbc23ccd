/*
 * Keeps a ten-entry high score table of name and score pairs in one MIDP record store. The
 * constructor opens the store and, when it is empty, seeds ten placeholder names with score 0.
 * saveScore appends until ten records exist and then overwrites the lowest one. loadScores reads
 * every record into the static scores and names arrays and sorts them highest first. The writing
 * and reading methods reopen the store by name and close it when they finish.
 */
package app;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.rms.RecordEnumeration;
import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public final class ScoreStore2 {
	private RecordStore recordStore = null;

	/**
	 * Parallel to names: index i in both arrays is one entry, filled and sorted by loadScores.
	 */
	public static int[] scores;

	public static String[] names;

	public ScoreStore2(MainMenu menu) {
		try {
			this.recordStore = RecordStore.openRecordStore("pkpV001339", true);
		} catch (Exception e) {
		}

		this.ensureRecords();
	}

	/**
	 * Seeding creates record ids 1 to 10 from the start, so real scores go through saveScore's
	 * replace branch, and loadScores can read records by number.
	 */
	private void ensureRecords() {
		if (!this.hasRecords()) {
			for (int i = 1; i <= 10; ++i) {
				this.saveScore("*****" + i, 0);
			}
		}

	}

	private boolean hasRecords() {
		try {
			return this.recordStore.getNumRecords() > 0;
		} catch (RecordStoreException e) {
			System.out.println(e);
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Each record is writeUTF(name) followed by writeInt(score). Under ten records a new one is
	 * appended. At ten, the lowest-scoring record is overwritten only if the new score is not
	 * below it.
	 */
	public final void saveScore(String userName, int score) {
		try {
			this.recordStore = RecordStore.openRecordStore("pkpV001339", true);
			ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
			DataOutputStream dataOutputStream = new DataOutputStream(byteArrayOutputStream);
			dataOutputStream.writeUTF(userName);
			dataOutputStream.writeInt(score);
			dataOutputStream.flush();
			byte[] record = byteArrayOutputStream.toByteArray();
			if (this.recordStore.getNumRecords() < 10) {
				this.recordStore.addRecord(record, 0, record.length);
			} else {
				// findLowestRecordId closes the store, and a host that does not count opens (as
				// MicroEmulator) closes it for good, so it is opened again for setRecord.
				int lowestId = this.findLowestRecordId(score);
				this.recordStore = RecordStore.openRecordStore("pkpV001339", true);
				if (lowestId != 0) {
					this.recordStore.setRecord(lowestId, record, 0, record.length);
				}
			}

			byteArrayOutputStream.reset();
			byteArrayOutputStream.close();
			dataOutputStream.close();
			this.recordStore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Problen in Write Score DB=" + e);
		}

	}

	/** The lowest record that scores no more than newScore, or 0 when every record scores more. */
	private int findLowestRecordId(int newScore) {
		// Starting at newScore means only records scoring newScore or less qualify. Because of <=,
		// a tie moves the choice to the later record in enumeration order. With records of 50 and
		// 40, a new 45 picks the 40 record, while a new 30 picks none and returns 0.
		int lowestScore = newScore;
		int lowestId = 0;

		try {
			this.recordStore = RecordStore.openRecordStore("pkpV001339", true);

			RecordEnumeration re = this.recordStore.enumerateRecords(null, null, true);
			while (re.hasNextElement()) {
				int currentId = re.nextRecordId();
				DataInputStream dataInputStream = new DataInputStream(
						new ByteArrayInputStream(this.recordStore.getRecord(currentId)));
				String userName = dataInputStream.readUTF();
				int marks = dataInputStream.readInt();
				System.out.println("UserName = " + userName);
				if (marks <= lowestScore) {
					lowestScore = marks;
					lowestId = currentId;
				}
			}
			re.destroy();

			this.recordStore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("line no 272" + e);
			e.printStackTrace();
		}

		return lowestId;
	}

	public final void loadScores() {
		try {
			this.recordStore = RecordStore.openRecordStore("pkpV001339", true);
			// Every record is read into this 100-byte buffer, so an encoded record must fit in it:
			// a 2-byte name length, the name's UTF-8 bytes and a 4-byte score.
			byte[] b = new byte[100];
			ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(b);
			DataInputStream dataInputStream = new DataInputStream(byteArrayInputStream);
			scores = new int[this.recordStore.getNumRecords()];
			names = new String[this.recordStore.getNumRecords()];

			// Records are fetched by id from 1 to the record count. This class only adds and
			// overwrites records, never deletes them, so the ids stay contiguous from 1.
			for (int i = 1; i <= this.recordStore.getNumRecords(); ++i) {
				this.recordStore.getRecord(i, b, 0);
				names[i - 1] = dataInputStream.readUTF();
				scores[i - 1] = dataInputStream.readInt();
				// Rewinds the stream to the start of the buffer, so the next record is parsed from
				// offset 0.
				byteArrayInputStream.reset();
			}

			// Exchange sort over indices 0 to 9 into descending order, swapping each name along
			// with its score; it depends on the ten seeded records.
			for (int i = 0; i < 9; ++i) {
				for (int j = i + 1; j < 10; ++j) {
					if (scores[i] < scores[j]) {
						int tempScore = scores[i];
						String tempName = names[i];
						scores[i] = scores[j];
						names[i] = names[j];
						scores[j] = tempScore;
						names[j] = tempName;
					}
				}
			}

			byteArrayInputStream.close();
			dataInputStream.close();
			this.recordStore.closeRecordStore();
		} catch (Exception e) {
			System.out.println("Problen in Read Score DB=" + e);
		}

	}
}
