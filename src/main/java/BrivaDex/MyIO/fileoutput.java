/*
 * Static helpers that write a Matrix or array to a text file in the layout fileinput reads back:
 * one row per line, with values separated by spaces. Each method opens the file with a new
 * FileWriter, which replaces any earlier contents, and formats numbers with Double.toString or
 * Integer.toString. An IOException is printed rather than passed on, so a failed write returns
 * normally and can leave the file partly written.
 */
package BrivaDex.MyIO;

import BrivaDex.Jama.Matrix;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

/**
 * Class containing file writing methods.
 */
public class fileoutput {
	
	/**
	 * Every value, including the last in a row, is followed by a space, so a 2 x 2 identity is
	 * written as "1.0 0.0 " and "0.0 1.0 "; StringTokenizer in fileinput skips the trailing space.
	 */
	public static void writematrix(File f, Matrix M){  // M is an (rows X columns) arrays
		int rows = M.getRowDimension();
		int columns = M.getColumnDimension();
		
		try{
        	FileWriter outputmatrix = new FileWriter(f);
        	BufferedWriter buffmat = new BufferedWriter(outputmatrix);
			   for (int i = 0; i<rows; i++){
					   	for (int j = 0; j<columns; j++){
					   	buffmat.write(Double.toString(M.get(i,j)) + " ");
					   	}
					buffmat.newLine();
				  }
			   buffmat.close();
		
		}
		catch(IOException FileNo) {          
        	System.out.println(FileNo);
        }
		
	}
	
	/**
	 * Writes only column 0, one value per line, with no trailing space and no final blank line;
	 * any other columns of M are not written.
	 */
	public static void writevector(File f, Matrix M){ // M is an (rows x 1) vector
		
		try{
        	FileWriter outputmatrix = new FileWriter(f);
        	BufferedWriter buffmat = new BufferedWriter(outputmatrix);
			   for (int i = 0; i<M.getRowDimension(); i++){
					   	buffmat.write(Double.toString(M.get(i,0)));
					   	buffmat.newLine();
				  }
			   buffmat.close();
		
		}
		catch(IOException FileNo) {          
        	System.out.println(FileNo);
        }
	}
	
	/**
	 * rows and columns bound the loops instead of the array's own lengths, so only the top-left
	 * rows x columns block of M is written.
	 */
	public static void writeArray(File f, double[][] M, int rows, int columns){  // M is an (rows X columns) array
		
		try{
        	FileWriter outputmatrix = new FileWriter(f);
        	BufferedWriter buffmat = new BufferedWriter(outputmatrix);
			   for (int i = 0; i<rows; i++){
					   	for (int j = 0; j<columns; j++){
					   	buffmat.write(Double.toString(M[i][j]) + " ");
					   	}
					buffmat.newLine();
				  }
			   buffmat.close();
		
		}
		catch(IOException FileNo) {          
        	System.out.println(FileNo);
        }
	}
	
	/**
	 * Same layout as the double[][] overload, with integers formatted by Integer.toString so
	 * fileinput's int[][] readArray can parse them.
	 */
	public static void writeArray(File f, int[][] M, int rows, int columns){  // M is an (rows X columns) array
		
		try{
        	FileWriter outputmatrix = new FileWriter(f);
        	BufferedWriter buffmat = new BufferedWriter(outputmatrix);
			   for (int i = 0; i<rows; i++){
					   	for (int j = 0; j<columns; j++){
					   	buffmat.write(Integer.toString(M[i][j]) + " ");
					   	}
					buffmat.newLine();
				  }
			   buffmat.close();
		
		}
		catch(IOException FileNo) {          
        	System.out.println(FileNo);
        }
	}
	
	/**
	 * The extra newline after the loop leaves a blank final line; fileinput.readArray(File,
	 * double[]) stops after M.length lines and never reads it.
	 */
	public static void writeArray(File f, double[] M){ // M is an (rows x 1) vector
		
		try{
        	FileWriter outputmatrix = new FileWriter(f);
        	BufferedWriter buffmat = new BufferedWriter(outputmatrix);
			   for (int i = 0; i<M.length; i++){
					   	buffmat.write(Double.toString(M[i]));
					   	buffmat.newLine();
				  }
			   buffmat.newLine();
			   buffmat.close();
		
		}
		catch(IOException FileNo) {          
        	System.out.println(FileNo);
        }
	}
	
	/**
	 * The throws clause makes callers handle IOException, although every IOException raised in the
	 * body is caught and printed here.
	 */
	public static void writeArray(File f, int[] M) throws IOException{ // M is an (rows x 1) vector
		
		try{
        	FileWriter outputmatrix = new FileWriter(f);
        	BufferedWriter buffmat = new BufferedWriter(outputmatrix);
			   for (int i = 0; i<M.length; i++){
					   	buffmat.write(Integer.toString(M[i]));
					   	buffmat.newLine();
				  }
			   buffmat.newLine();
			   buffmat.close();
		
		}
		catch(IOException FileNo) {          
        	System.out.println(FileNo);
        }
	}

}
