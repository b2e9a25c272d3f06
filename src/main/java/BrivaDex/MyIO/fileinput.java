/*
 * Static helpers that fill a Matrix or array supplied by the caller from a text file of
 * whitespace-separated values, one line per row. Each method reads exactly as many lines as the
 * target needs, and as many tokens per line as there are columns, ignoring any extra lines or
 * tokens. Only IOException is caught: it is printed and the call returns with the target partly
 * filled. Too few tokens on a line throw NoSuchElementException, an unparsable token throws
 * NumberFormatException, and too few lines make readLine return null, which StringTokenizer
 * rejects with a NullPointerException.
 */
package BrivaDex.MyIO;

import BrivaDex.Jama.Matrix;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.StringTokenizer;

/**
 * Class containing file reading methods.
 */

public class fileinput {
	
	/**
	 * The dimensions come from M itself, so M must already have its final size; a missing file
	 * raises FileNotFoundException, which is printed here, and M is left unchanged.
	 */
	public static void readmatrix(File f, Matrix M){  // M is an (rows X columns) arrays
        
        FileReader inputmatrix;
        BufferedReader buffmat;
        int i,j;
        int rows = M.getRowDimension();
		int columns = M.getColumnDimension();
        String aord;
        
        try {
        	inputmatrix = new FileReader(f);
        	buffmat = new BufferedReader(inputmatrix);
        	for (i = 0; i<rows; i++) {
        		aord = buffmat.readLine();
            	StringTokenizer line = new StringTokenizer(aord);
            	for (j = 0; j<columns; j++) {
            		M.set(i,j,Double.parseDouble(line.nextToken()));
            	}
        	}
        	buffmat.close();
        	
        }
        catch(IOException FileNo) {
			System.out.println(FileNo);
		}
    }
	
	/**
	 * Only the first token of each line is kept, so a line "1.5 2.0" stores 1.5, and a file
	 * written by writematrix is read as its first column.
	 */
	public static void readvector(File f, Matrix M){ // M is an (rows x 1) vector
	    
        FileReader inputmatrix;
        BufferedReader buffmat;
        int i;
        int rows = M.getRowDimension();
        String aord;
        
        try {
        	inputmatrix = new FileReader(f);
			buffmat = new BufferedReader(inputmatrix);
			for (i = 0; i<rows; i++) {
				aord = buffmat.readLine();
			   	StringTokenizer line = new StringTokenizer(aord);
			   	M.set(i,0,Double.parseDouble(line.nextToken()));
			}
			buffmat.close();
        	
        }
        catch(IOException FileNo) {
			System.out.println(FileNo);
		}
    }
	
	/**
	 * Unlike readmatrix, the loop bounds come from rows and columns and not from the array; if
	 * they exceed M's lengths, an ArrayIndexOutOfBoundsException ends the call.
	 */
	public static void readArray(File f, double[][] M, int rows, int columns){  // M is an (rows X columns) arrays
        
        FileReader inputmatrix;
        BufferedReader buffmat;
        int i,j;
        String aord;
        
        try {
        	inputmatrix = new FileReader(f);
        	buffmat = new BufferedReader(inputmatrix);
        	for (i = 0; i<rows; i++) {
        		aord = buffmat.readLine();
            	StringTokenizer line = new StringTokenizer(aord);
            	for (j = 0; j<columns; j++) {
            		M[i][j] = Double.parseDouble(line.nextToken());
            	}
        		
        		
        	}
        	buffmat.close();
        	
        	
        }
        catch(IOException FileNo) {
			System.out.println(FileNo);
		}
        
        
        
        
	}
	
	/**
	 * Tokens go through Integer.parseInt, so a value written as "3.0" throws
	 * NumberFormatException; integer files must be written with the int overloads of fileoutput.
	 */
	public static void readArray(File f, int[][] M, int rows, int columns){  // M is an (rows X columns) arrays
        
        FileReader inputmatrix;
        BufferedReader buffmat;
        int i,j;
        String aord;
        
        try {
        	inputmatrix = new FileReader(f);
        	buffmat = new BufferedReader(inputmatrix);
        	for (i = 0; i<rows; i++) {
        		aord = buffmat.readLine();
            	StringTokenizer line = new StringTokenizer(aord);
            	for (j = 0; j<columns; j++) {
            		M[i][j] = Integer.parseInt(line.nextToken());
            	}
        	}
        	buffmat.close();
        }
        catch(IOException FileNo) {
			System.out.println(FileNo);
		}
	}
	
	/**
	 * Reads M.length lines and keeps the first token of each; any later lines, such as the blank
	 * line that fileoutput.writeArray adds, are never read.
	 */
	public static void readArray(File f, double[] M){ // M is an (rows x 1) vector
	    
        FileReader inputmatrix;
        BufferedReader buffmat;
        int i;
        String aord;
        
        try {
        	inputmatrix = new FileReader(f);
			buffmat = new BufferedReader(inputmatrix);
			for (i = 0; i<M.length; i++) {
				aord = buffmat.readLine();
			   	StringTokenizer line = new StringTokenizer(aord);
			   	M[i]=Double.parseDouble(line.nextToken());
			}
			buffmat.close();
        	
        }
        catch(IOException FileNo) {
			System.out.println(FileNo);
		}
    }
	
	/**
	 * Integer counterpart of the double[] overload, with the same rule that M.length sets the
	 * number of lines read.
	 */
	public static void readArray(File f, int[] M){ // M is an (rows x 1) vector
	    
        FileReader inputmatrix;
        BufferedReader buffmat;
        int i;
        String aord;
        
        try {
        	inputmatrix = new FileReader(f);
			buffmat = new BufferedReader(inputmatrix);
			for (i = 0; i<M.length; i++) {
				aord = buffmat.readLine();
			  	StringTokenizer line = new StringTokenizer(aord);
			   	M[i]=Integer.parseInt(line.nextToken());
			}
			buffmat.close();
        	
        }
        catch(IOException FileNo) {
			System.out.println(FileNo);
		}
    }

}
