/*
 * Shared fixture for the credit sale tests: code constants, helpers that run actions on the event
 * thread, and SQL that loads clients, a seller, a vehicle and one approved credit sale. datos
 * deletes earlier rows for these codes and inserts the base data. ventaCredito adds the order,
 * sale, credit and five installments but clears nothing itself, so datos must run first.
 */
package formularios.PreVentas;

import formularios.BD;

/** Datos de las pruebas de ventas a credito: clientes 9601001 y 9602001, vendedor 9601 y el vehiculo CH9601 en stock (codigos 96xx). */
public final class Credito96 {

    /**
     * The cédulas also appear as literals in the SQL below, and cliente uses each as both cédula
     * and RUC, so changing a constant means changing those literals too.
     */
    public static final String CLIENTE = "9601001";
    public static final String NUEVO = "9602001";
    public static final String CHASIS = "CH9601";

    /** corre la accion en el hilo de eventos y espera que termine (los avisos modales que abre se muestran ahi, sin carreras) */
    public static void edt(Runnable accion) {
        // Blocks the caller until accion has run on the event thread, and checked exceptions come
        // back wrapped. Calling it from the event thread makes invokeAndWait throw an Error, which
        // this catch does not wrap.
        try {
            javax.swing.SwingUtilities.invokeAndWait(accion);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /** la accion para Avisos.responder: corre en el hilo de eventos */
    public static Runnable enEdt(Runnable accion) {
        // Nothing runs until the returned Runnable is called, so Avisos.responder can choose when
        // to start the action.
        return () -> edt(accion);
    }

    /** hilo que corre la accion en el hilo de eventos (donde se muestra el dialogo modal que abre) y termina con ella */
    public static Thread despues(Runnable accion) {
        // The thread is returned unstarted; the caller starts it, deals with the modal window,
        // then joins it.
        return new Thread(() -> edt(accion));
    }

    /** borra lo de pruebas anteriores y carga clientes, vendedor y vehiculo */
    public static void datos() throws Exception {
        // Child rows go before their parents: installments before credits, sale detail before
        // sales, payments before orders. Receipt detail is removed only after the credits it no
        // longer matches are gone, and all inserts follow the deletes.
        BD.sql("delete from vencuota where trim(vcta_cliente) in ('9601001', '9602001')",
                "delete from ventacre where trim(venc_cliente) in ('9601001', '9602001')",
                "delete from det_recibo where dr_numcredito not in (select venc_nro from ventacre)",
                "delete from pagaregenerado where pag_credito in (select prv_id from presupuesto_venta where prv_cedula = '9601001') or pag_chasis = 'CH9601'",
                "delete from reserva_venta where rv_operacion in (select ven_nro from ventacab where ven_cliente = '9601001')",
                "delete from ingresoegreso where ie_descripcion like '%JUAN PEREZ%'", "delete from pagoventa where trim(pven_cliente) = '9601001'",
                "delete from ventadet where det_nro in (select ven_nro from ventacab where ven_cliente = '9601001')",
                "delete from ventacab where ven_cliente = '9601001'",
                "delete from presupuesto_entrega where pen_venta in (select prv_id from presupuesto_venta where prv_cedula = '9601001')",
                "delete from presupuesto_venta where prv_cedula = '9601001'",
                "delete from cambiodetitularidad where cmt_civiejo = '9601001'",
                "delete from ficha_persona_fisica where fi_ruc = '9601001'",
                "delete from clientes where cli_cod in (9601, 9602)",
                "delete from empleado where emp_nro = 9601",
                "delete from depstock where sto_nro = 9601", "delete from vehiculo where ve_nro = 9601", "delete from productos where pro_codigo = 9601",
                "delete from marca where mar_cod = 9601", "delete from modelo where mo_cod = 9601", "delete from color where co_cod = 9601",
                "delete from anfabricacion where anfa_cod = 9601",
                cliente(9601, CLIENTE, "JUAN", "PEREZ"), cliente(9602, NUEVO, "MARIA", "GOMEZ"),
                "insert into empleado (emp_nro, emp_nombre, emp_apelli, emp_cedula, emp_empresa) values (9601, 'CARLOS', 'VENDEDOR', '9601999', 1)",
                "insert into marca values (9601, 'TOYOTA')", "insert into modelo values (9601, 'HILUX')", "insert into color values (9601, 'BLANCO')",
                "insert into anfabricacion values (9601, '2020')",
                "insert into productos (pro_codigo, pro_codori, pro_detalle, pro_vehiculo, pro_coststo) values (9601, 'CH9601', 'TOYOTA HILUX 2020', 1, 80000000)",
                "insert into vehiculo (ve_nro, ve_nrochasis, ve_detprod, ve_marca, ve_modelo, ve_color, ve_anfabricacion, ve_nromotor, ve_chapanro)"
                + " values (9601, 'CH9601', 'CH9601', 9601, 9601, 9601, 9601, 'MOT9601', 'AAA 961')",
                "insert into depstock (sto_nro, sto_codprod, sto_cantidad, sto_deposito, sto_lote) values (9601, 'CH9601', 1, 1, 'L9601')");
    }

    /**
     * The cédula is also used as RUC; every other personal column gets fixed filler values.
     */
    private static String cliente(int cod, String cedula, String nombre, String apellido) {
        return "insert into clientes (cli_cod, cli_cedula, cli_nombre, cli_apelli, cli_ruc, cli_dv, cli_direc, cli_tel, cli_telab, cli_lug, cli_esposa, cli_esdir,"
                + " cli_estel, cli_esci, cli_fecre, cli_correo, cli_naci, cli_profesion, cli_apodo, cli_dircobro, cli_segundonombre, cli_segundoci,"
                + " cli_segundotelefono, cli_segundodireccion, cli_segundonacionalidad, cli_segundoestadocivil) values (" + cod + ", '" + cedula + "', '"
                + nombre + "', '" + apellido + "', '" + cedula + "', '1', 'AVDA. 1', '0981000', '021000', 'CDE', '', '', '', '', '01/01/2020', 'c@x.com',"
                + " '01/01/1980', 'COMERCIANTE', '', '', '', '', '', '', '', '')";
    }

    /** venta a credito aprobada: pedido 9601, venta 9601, credito 9601: 100.000.000 con 20.000.000 de entrega (cuota 0) y 4 cuotas de 20.000.000 */
    public static void ventaCredito() throws Exception {
        // Order and sale total 100.000.000 with a 20.000.000 down payment and 80.000.000 in 4
        // installments. The credit still shows a saldo of 100.000.000 with venc_entretot 0,
        // because cuota 0 is unpaid until a test marks it paid.
        BD.sql("insert into presupuesto_venta (prv_id, prv_fecha, prv_cedula, prv_vehiculo, prv_moneda, prv_vendedor, prv_total, prv_formadepago,"
                + " prv_entregaminima, prv_entregatotal, prv_saldo, prv_cantidadcuota, prv_estado, prv_deposito, prv_usuario)"
                + " values (9601, to_char(now(), 'DD/MM/YYYY'), '9601001', 'CH9601', 1, 9601, 100000000, 3, 10000000, 20000000, 80000000, 4, 1, 1, 1)",
                "insert into presupuesto_entrega (pen_id, pen_venta, pen_tipooperacion, pen_detalle, pen_montocargado, pen_moneda, pen_monto)"
                + " values ((select coalesce(max(pen_id), 0) + 1 from presupuesto_entrega), 9601, 'EFECTIVO', 'ENTREGA DE EFECTIVO : ', 20000000, 1, 20000000)",
                "insert into ventacab (ven_nro, ven_cliente, ven_fecha, ven_hora, ven_tipo, ven_moneda, ven_total, ven_montototal, ven_vendedor, ven_usuario,"
                + " ven_empresa, ven_nropresupuesto, ven_confirmado) values (9601, '9601001', to_char(now(), 'DD/MM/YYYY'), '10:00:00', 3, 1, 100000000,"
                + " 100000000, 9601, 1, 1, 9601, 4)",
                "insert into ventadet (det_nro, det_codprod, det_cantidad, det_preciov, det_total, det_lote) values (9601, 'CH9601', 1, 100000000, 100000000, 'L9601')",
                "insert into reserva_venta (rv_operacion) values (9601)",
                "insert into ventacre (venc_nro, venc_numventa, venc_cliente, venc_fecha, venc_cantcuota, venc_fechaini, venc_montxcuot, venc_totalc,"
                + " venc_entretot, venc_saldo, venc_inientrega, venc_moneda, venc_chasis, venc_tipoperacion, venc_empresa)"
                + " values (9601, 9601, '9601001', to_char(now(), 'DD/MM/YYYY'), 4, '10/02/2026', 20000000, 100000000, 0, 100000000, 20000000, 1, 'CH9601', 3, 1)",
                cuota(0, "10/01/2026", "ENTREGA"), cuota(1, "10/02/2026", "CUOTA"), cuota(2, "10/03/2026", "CUOTA"), cuota(3, "10/04/2026", "CUOTA"),
                cuota(4, "10/05/2026", "CUOTA"));
    }

    /**
     * Each installment is 20.000.000, so cuotas 0 to 4 add up to 100.000.000. The id is max + 1
     * computed in SQL, the last-payment date starts equal to the due date, and the payment date is
     * empty.
     */
    private static String cuota(int nro, String vence, String tipo) {
        return "insert into vencuota (vcta_nro, vcta_numcuota, vcta_numventa, vcta_cliente, vcta_fechavenci, vcta_fechaultpago, vcta_fechapago, vcta_totcuota,"
                + " vcta_nrocredito, vcta_tipocuota) values ((select coalesce(max(vcta_nro), 0) + 1 from vencuota), " + nro + ", 9601, '9601001', '" + vence
                + "', '" + vence + "', '', 20000000, 9601, '" + tipo + "')";
    }
}
