/*
 * Uploads local files to an FTP server whose host, port and credentials come from the
 * jdbc.Conexion settings. The constructor connects, checks the greeting reply, logs in and
 * switches to passive binary transfers, then uploadFile stores one file and disconnect logs out.
 * The client lives in a static field, so every instance uses whichever connection was opened most
 * recently. The static helpers run that whole sequence for one file into the server root.
 */
package FTP;

import Util.Cargando;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;

import javax.swing.JFrame;

import org.apache.commons.net.PrintCommandListener;
import org.apache.commons.net.ftp.FTPClient;
import org.apache.commons.net.ftp.FTPReply;

public class FTPUploader {

    /**
     * Shared by all instances, so building a second uploader replaces the client an earlier one is
     * using.
     */
    static FTPClient ftp = null;

    public FTPUploader(String host, String user, String pwd) throws Exception {
        ftp = new FTPClient();
        // login details are suppressed so the password is not printed
        ftp.addProtocolCommandListener(new PrintCommandListener(new PrintWriter(System.out), true));
        // The ftp.puerto setting must be a decimal integer or parseInt throws before any
        // connection is made.
        ftp.connect(host, Integer.parseInt(jdbc.Conexion.get("ftp.puerto")));
        ftp.setUseEPSVwithIPv4(true);
        // A non-positive reply to the connect greeting closes the socket before throwing, so no
        // half-open client is left behind.
        int reply = ftp.getReplyCode();
        if (!FTPReply.isPositiveCompletion(reply)) {
            ftp.disconnect();
            throw new Exception("ERROR ->>>>>>>>Exception in connecting to FTP Server");
        }
        if (!ftp.login(user, pwd)) {
            ftp.disconnect();
            throw new Exception("ERROR ->>>>>>>>Login to FTP Server failed");
        }
        ftp.enterLocalPassiveMode();
        // Binary mode keeps files such as the jar byte-for-byte instead of converting line
        // endings.
        ftp.setFileType(ftp.BINARY_FILE_TYPE);
    }

    public void uploadFile(String localFileFullName, String fileName, String hostDir)
            throws Exception {
        try (InputStream input = new FileInputStream(new File(localFileFullName))) {
            // hostDir and fileName are joined as-is, so hostDir needs its trailing slash, for
            // example "/" and "Sistema.jar" give "/Sistema.jar".
            if (!ftp.storeFile(hostDir + fileName, input)) {
                throw new IOException("ERROR ->>>>>>>>Upload failed: " + ftp.getReplyString());
            }
        } catch (Exception ex){ 
            throw ex;
        }
    }

    public void disconnect() {
        // If logout throws, disconnect is skipped as well, since both share one try block whose
        // IOException is ignored.
        if (this.ftp.isConnected()) {
            try {
                this.ftp.logout();
                this.ftp.disconnect();
            } catch (IOException f) {
            }
        }
    }

    public static void main(String args[]) throws Exception {

        System.out.println("Start");
        FTPUploader ftpUploader = new FTPUploader(jdbc.Conexion.get("ftp.host"), jdbc.Conexion.get("ftp.usuario"), jdbc.Conexion.get("ftp.clave"));
        ftpUploader.uploadFile("C:/SISTEMA/SistemaApp.jar", "Sistema.jar", "/");  //  pateLocalFile ,nombre Archivo ,patch del server
        ftpUploader.disconnect();
        System.out.println("Done");
    }
        public static void subirarchivo(String ruta, String archivo) throws Exception {
         System.out.println("Start");
        FTPUploader ftpUploader = new FTPUploader(jdbc.Conexion.get("ftp.host"), jdbc.Conexion.get("ftp.usuario"), jdbc.Conexion.get("ftp.clave"));
         ftpUploader.uploadFile(ruta,archivo,"/");  
        // disconnect runs only after setVisible returns.
        new Cargando(new javax.swing.JFrame(), true,2).setVisible(true);
        ftpUploader.disconnect();
        System.out.println("Done");
    }
        
        /**
         * Same sequence as subirarchivo, also targeting the server root.
         */
        public static void subirarchivoDespacho(String ruta, String archivo) throws Exception {
         System.out.println("Start");
        FTPUploader ftpUploader = new FTPUploader(jdbc.Conexion.get("ftp.host"), jdbc.Conexion.get("ftp.usuario"), jdbc.Conexion.get("ftp.clave"));
         ftpUploader.uploadFile(ruta,archivo,"/");  
        new Cargando(new javax.swing.JFrame(), true,2).setVisible(true);
        ftpUploader.disconnect();
        System.out.println("Done");
    }
}
